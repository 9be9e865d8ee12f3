/*
 * User account state held as private fields with one getter and one setter each: uid, token, coin
 * and cash balances, ltype, today and several other string fields. No method checks or converts a
 * value, so each getter returns exactly what was last set, or the Java default (null, 0 or 0.0) if
 * nothing was.
 */
package app.game;

public class UserInfo {
	private String uid;
	private String token;
	
	private String sc;
	private int ltype;
	private long today;

	private int coin;

	/**
	 * Stored as a double while coin is an int, so cash can hold fractions and coin cannot.
	 */
	private double cash;


	
	private String systime;
	private String ts;

	public double getCash() {
		return cash;
	}

	public int getCoin() {
		return coin;
	}

	public int getLtype() {
		return ltype;
	}

	public String getSc() {
		return sc;
	}

	public String getSystime() {
		return systime;
	}

	public long getToday() {
		return today;
	}

	public String getToken() {
		return token;
	}

	public String getTs() {
		return ts;
	}

	public String getUid() {
		return uid;
	}

	public void setCash(double cash) {
		this.cash = cash;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}

	public void setLtype(int ltype) {
		this.ltype = ltype;
	}

	public void setSc(String sc) {
		this.sc = sc;
	}

	public void setSystime(String systime) {
		this.systime = systime;
	}

	public void setToday(long today) {
		this.today = today;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
