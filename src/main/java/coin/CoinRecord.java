package coin;

/**
 * 用户金币信息
 */
public class CoinRecord {
    public int coins;
    public double cash;
    public int type;
}
