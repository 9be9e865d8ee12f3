/*
 * hasMore is the server's flag for another page; records holds this page's rows.
 */
package charge;

import java.util.List;

/**
 * pay/pay-records 的一页
 */
public class ChargeRecordPage {
    public List<ChargeRecord> records;
    public boolean hasMore;
}
