/*
 * One shared instance. withdrawContent starts as null and is returned as is, so readers such as
 * AppSwitchManager must handle null.
 */
package tips;

/** Texts of the dialer tab's tips; the withdraw amount is empty until known (the dialog then shows its default). */
public class TipConfig {
    private static final TipConfig INSTANCE = new TipConfig();
    private String withdrawContent;

    public static TipConfig getInstance() {
        return INSTANCE;
    }

    public String getWithdrawContent() {
        return withdrawContent;
    }
}
