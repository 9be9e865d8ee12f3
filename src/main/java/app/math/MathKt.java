/*
 * Holds PI and E as double constants next to two empty placeholder methods carrying version
 * annotations; the private constructor blocks instantiation.
 */
package app.math;

import app.kotlin.Metadata;
import app.kotlin.SinceKotlin;

@Metadata(
   mv = {1, 5, 1},
   k = 4,
   xi = 1,
   d1 = {"kotlin/math/MathKt__MathHKt", "kotlin/math/MathKt__MathJVMKt"}
)
public final class MathKt extends MathKt__MathJVMKt {
   // Static final primitives with literal values are compile-time constants, inlined into callers.
   public static final double PI = 3.141592653589793D;
   public static final double E = 2.718281828459045D;

   private MathKt() {
   }

   // 只携带版本注解，没有方法体
   @SinceKotlin(
      version = "1.2"
   )
   public static void piAnnotations() {
   }

   @SinceKotlin(
      version = "1.2"
   )
   public static void eAnnotations() {
   }
}
