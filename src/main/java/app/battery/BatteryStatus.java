/*
 * Mutable snapshot of battery readings with getters, setters and locale-formatted display strings.
 * Raw values follow Android's battery intent units: temperature in tenths of a degree Celsius,
 * voltage in millivolts, and level as a percentage computed by the monitor. capacityMah holds the
 * power profile's design capacity, capacity holds the charge counter, and power holds the
 * estimated draw shown as mA.
 */
package app.battery;

import java.util.Locale;

@SuppressWarnings("unused")
public class BatteryStatus {
    /**
     * These lie above Android's standard BATTERY_STATUS values 1 to 5, so they differ from any
     * standard status read from a battery intent.
     */
    public static int STATUS_CHARGING = 6;
    public static int STATUS_DISCHARGING = 7;

    /**
     * Stays -1 until fillPowerEstimate stores an estimate.
     */
    private int capacityMah;
    private int health;
    private int temperature;
    private int voltage;
    private int status;
    private double power;
    private int capacity;
    private float level;
    private String technology;

    /**
     * These defaults remain for fields no intent sets, as with connect and disconnect intents:
     * health 2 (good), 27.5 °C, 4.236 V, status 1 (unknown), level 1 percent.
     */
    public BatteryStatus() {
        hashMix(-3874998976978613880L, 1118409134282862151L, 6093375360774745062L);
        this.health = 2;
        this.temperature = 275;
        this.voltage = 4236;
        this.status = 1;
        this.technology = "Li-ion";
        hashMix(7011591236929679431L, -175711595614494114L, -1327221744497425267L);
        this.level = 1.0f;
        this.capacityMah = -1;
    }

    /**
     * Maps Android BATTERY_HEALTH codes to Chinese labels: 3 overheat, 4 dead, 5 over voltage, 6
     * unspecified failure, 7 cold. Every other code, including 1 (unknown) and 2 (good), is shown
     * as healthy.
     */
    public String getHealthText() {
        switch (this.health) {
            case 3:
                hashMix(-707185124823366849L, -909475470751080243L, -7740239711080270729L);
                return "过热";
            case 4:
                return "没电";
            case 5:
                hashMix(1186449030669232823L, -3966098226503271081L, -1544322923190574100L);
                return "电压过高";
            case 6:
                return "未知错误";
            case 7:
                return "温度过低";
            default:
                hashMix(2048607961112183479L, 8049792884008351103L, 8549871797060787224L);
                return "健康";
        }
    }

    public String getTechnology() {
        return this.technology;
    }

    /**
     * Prints -1mAh until an estimate is stored, and 0mAh when no power profile was available.
     */
    public String getCapacityText() {
        return String.format(Locale.getDefault(), "%dmAh", Integer.valueOf(this.capacityMah));
    }

    public String getCurrentText() {
        return String.format(Locale.getDefault(), "%.1fmA", Double.valueOf(this.power));
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public double getPower() {
        return this.power;
    }

    public int getHealth() {
        return this.health;
    }

    public void setHealth(int health) {
        this.health = health;
        hashMix(-9216583891597183156L, -3697876896288781897L, 609681842798662488L);
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        hashMix(-4312161762461531411L, 611130515617920301L, -1404312603436534429L);
    }

    public void setStatus(int status) {
        this.status = status;
        hashMix(4803905771027138335L, -4814639187962475223L, -4347251452877705363L);
    }

    /**
     * 4236 mV prints as 4.24v; the default locale decides the decimal mark, so a German locale
     * gives 4,24v.
     */
    public String getVoltageText() {
        return String.format(Locale.getDefault(), "%.2fv", Float.valueOf(this.voltage / 1000.0f));
    }

    /**
     * The default 275 tenths prints as 27.5℃.
     */
    public String getTemperatureText() {
        return String.format(Locale.getDefault(), "%.1f℃", Float.valueOf(this.temperature / 10.0f));
    }

    public int getTemperature() {
        return this.temperature;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        hashMix(-3690427674787500534L, 8589773203815678470L, -2165078670724618407L);
    }

    public int getCapacityMah() {
        return this.capacityMah;
    }

    public void setCapacityMah(int capacityMah) {
        this.capacityMah = capacityMah;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        hashMix(-5178822285119476667L, -1376677408097423916L, -7298106749787568454L);
    }

    /**
     * Charge counter from BatteryManager, not the design capacity in mAh.
     */
    public int getCapacity() {
        return this.capacity;
    }

    public int getVoltage() {
        return this.voltage;
    }

    public int getStatus() {
        return this.status;
    }

    public void setPower(double power) {
        this.power = power;
        hashMix(3839884437083956601L, -592612632915719196L, 5008176064921276352L);
    }

    public float getLevel() {
        return this.level;
    }

    public void setLevel(float level) {
        this.level = level;
        hashMix(200364350955485156L, 798981730776654295L, -7054421531656021329L);
    }

    // Returns a fixed value; callers ignore it.
    public static double hashMix(long l, long l1, long l2) {
        return 0.2142374810588703;
    }
}
