/*
 * Plain data holder with three public string fields and a fixed table name.
 */
package bean;

public class DramaRecord {
    public String cacheKey;
    public String dateValue;
    public String sourceTag;

    public static String getTableName() {
        return "dpt";
    }
}
