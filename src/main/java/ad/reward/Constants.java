/*
 * Groups the integer kind codes one to five under the nested Kind interface.
 */
package ad.reward;

/**
 * 常量
 *
 */
public interface Constants {


    interface Kind {
        int KIND_ONE = 1;
        int KIND_TWO = 2;
        int KIND_THREE = 3;
        int KIND_FOUR = 4;
        int KIND_FIVE = 5;
    }
}
