/*
 * Plain Serializable data. Price is Serializable too, so serializing with a price set works, and
 * getUnit turns a null unit into "".
 */
package subscription;

import java.io.Serializable;

/**
 * 续费套餐的订阅信息
 */
public class SubscribeInfo implements Serializable {
    public int period;
    public String unit;
    public Price price;

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public static class Price implements Serializable {
        public double value;
    }
}
