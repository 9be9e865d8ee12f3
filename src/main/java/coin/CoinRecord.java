/*
 * Keeps coins, cash and login type in public fields; the long constructor discards every other
 * argument it is given.
 */
package coin;

/**
 * 用户金币信息
 */
public class CoinRecord {
    public int coins;
    public double cash;
    public int type;

    public CoinRecord() {
    }

    /** From the server's user info: only the login type, coins and cash are kept. */
    public CoinRecord(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.type = ltype;
        this.coins = coin;
        this.cash = cash;
    }
}
