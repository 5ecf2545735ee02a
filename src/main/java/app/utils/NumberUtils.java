/*
 * Formats, rounds, compares and checks numbers through static methods, using a set of
 * DecimalFormat patterns built once when the class loads. Most display methods go through
 * formatTwoDecimals or formatOneDecimal and then trim the text at the format's own decimal
 * separator, so their output follows the default locale. roundFourDecimals uses a fixed US format
 * instead, because its text is parsed back. The null helpers valueOrZero, shortToDouble,
 * integerToDouble and sumValues turn null into zero, while the comparison helpers give null a
 * meaning of its own.
 */
package app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static number helpers only; the formats below are shared by every caller. Null Double arguments
 * are not checked except where a method says so.
 */
public final class NumberUtils {

    /*
    * Patterns
    * */
    private static final Pattern numberPattern = Pattern.compile("^\\d*[.]?\\d*$");//不为负数 包含0

    /*
    * DecimalFormat Instances
    * */
    private static final DecimalFormat groupedIntFormat = new DecimalFormat("#,##0");
    /**
     * Up to three places, with trailing zeros dropped, e.g. 1.5 gives "1.5" and 2.34567 gives
     * "2.346".
     */
    private static final DecimalFormat threeDecimalFormat = new DecimalFormat("#0.###");
    /**
     * Thousands grouping with exactly two places, e.g. 1234.5 gives "1,234.50" in a US locale.
     */
    private static final DecimalFormat groupedTwoDecimalFormat = new DecimalFormat("#,##0.00");
    /**
     * Fixed two places, e.g. 3.0 gives "3.00" and 3.456 gives "3.46". Like the other patterns but
     * fourDecimalFormat, it uses the default locale's symbols and HALF_EVEN rounding.
     */
    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("#0.00");
    /**
     * Exactly one place, e.g. 3 gives "3.0", and 2.25 gives "2.2" because a tie goes to the even
     * digit.
     */
    private static final DecimalFormat oneDecimalFormat = new DecimalFormat("#0.0");
    /**
     * Drops trailing zeros but keeps the leading one, e.g. 0.5 gives "0.5" and 2.0 gives "2".
     */
    private static final DecimalFormat optionalDecimalFormat = new DecimalFormat("#0.##");
    /**
     * Read back by parseDouble, so it always writes a point.
     */
    private static final DecimalFormat fourDecimalFormat = new DecimalFormat("#0.####", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Divisor that turns the hundredths passed to the percent methods into the value that is
     * shown.
     */
    private static final int PERCENT_BASE = 100;
    /**
     * Added before Math.floor so that floor rounds half up, in roundTwoDecimals and roundHalfUp.
     */
    private static final double HALF = 0.5d;
    /**
     * Tolerance for isZero and isNonZero; a magnitude below it counts as zero.
     */
    public static final double EPSILON = 1e-5d;

    /*
    * Private Constructor
    * */
    private NumberUtils() {

    }

    /**
     * Formatter for xxx.3 decimals
     */
    public static String formatThreeDecimals(final Double value) {
        // Uses threeDecimalFormat, so 1.0 gives "1" and 1.23456 gives "1.235".
        return threeDecimalFormat.format(value);
    }

    /**
     * Formatter for xxx.2 decimals
     */
    public static String formatGroupedTwoDecimals(final double value) {
        // Takes a primitive, so unlike the Double forms it cannot receive null; 1234567.891 gives
        // "1,234,567.89".
        return groupedTwoDecimalFormat.format(value);
    }

    /**
     * Format a value to xxx.xx but if it's a decimal
     * value is truncated to an integer value to xxx i.e. 3.00 = 3
     */
    public static String formatTwoDecimalsTrimmed(final Double value) {

        //Format the value to xxx.xx
        final String formatValue = formatTwoDecimals(value);
        // The separator is read from the same format that produced formatValue, so the check and
        // the cut look for the character that is actually in the text.
        final char point = twoDecimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
        // With "#0.00", ".00" can only be the whole fraction, e.g. 3.0 gives "3" but 3.5 stays
        // "3.50". The point is the locale's, e.g. "3,00" also gives "3".
        if (formatValue.contains(point + "00")) {

            //If the format value contains a .00 trim it
            return formatValue.substring(0, formatValue.indexOf(point));

        } else {

            //Else didn't contain .00
            return formatValue;

        }

    }

    /**
     * Format a value to xxx.xx and truncate it to
     * the part before the decimal point
     */
    public static String formatOneDecimalTrimmed(final Double value) {

        //Format the value to xxx.xx
        final String formatValue = formatTwoDecimals(value);
        //Check the format value contains the locale's decimal point, e.g. "3,75" in German
        int indexOf = formatValue.indexOf(twoDecimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        if (indexOf != -1) {

            // Rounds before cutting, so 3.75 gives "3" but 3.999 becomes "4.00" and gives "4".
            return formatValue.substring(0, indexOf);

        } else {

            return formatValue.substring(0, formatValue.length()-1);

        }

    }

    /**
     * Formats an int divided by 100 with one decimal
     */
    public static String formatPercentOneDecimal(final int denominator) {
        // e.g. 1234 gives 12.34, shown as "12.3".
        return oneDecimalFormat.format(denominator / (double) PERCENT_BASE);
    }

    /**
     * Returns the ceil of an int divided by 100
     */
    public static int ceilHundreds(final int value) {
        // For non-negative input, e.g. 250 gives 3, 300 gives 3 and 0 gives 0.
        if (value % 100 == 0) {
            return value / 100;
        } else {
            // Integer division truncates, so one is added for the remainder: 250 / 100 is 2, which
            // becomes 3.
            return (value / 100) + 1;
        }
    }

    /**
     * Formatter for xx.xx
     */
    public static String formatTwoDecimals(final Double value) {
        // The base of the trimming methods and the percent formatters. A tie goes to the even
        // digit, e.g. 0.125 gives "0.12".
        return twoDecimalFormat.format(value);
    }

    /**
     * Formatter for xx.x
     */
    public static String formatOneDecimal(final Double value) {
        // Used by formatTrimWholeNumber and formatTenths; 0.25 gives "0.2" under the same
        // even-digit rule.
        return oneDecimalFormat.format(value);
    }

    /**
     * Nonzero/Iszero/Valueorzero
     */
    public static boolean isNonZero(final Double value) {
        // Null is neither zero nor nonzero, and so is a value whose magnitude is exactly EPSILON.
        // So !isZero is not the same as isNonZero.
        if (value == null) {
            return false;
        }
        return Math.abs(value) > EPSILON;
    }

    public static boolean isZero(final Double value) {
        if (value == null) {
            return false;
        }

        // Compares the magnitude, so -0.000001 counts as zero as well.
        return Math.abs(value) < EPSILON;
    }

    public static double valueOrZero(final Double nullableValue) {
        // The conditional unboxes to a primitive, so the result is never null.
        return nullableValue == null ? 0 : nullableValue;
    }

    /**
     * Rounding
     */
    public static Double roundTwoDecimals(final Double value) {
        // Halves round toward positive infinity, e.g. 1.2345 gives floor(123.95) / 100, which is
        // 1.23.
        return (Math.floor((value * 100d) + HALF) / 100);
    }

    /**
     * e.g. 2.5 gives 3.0, but -2.5 gives floor(-2.0), which is -2.0.
     */
    public static Double roundHalfUp(final Double value) {
        return Math.floor(value + HALF);
    }

    /**
     * Format fixed decimal point after
     * an int value
     */
    public static String formatTenthsFixed(final int value) {
        // Takes tenths as an int, e.g. 25 gives "2.5" and 30 gives "3.0". formatTenths, by
        // contrast, drops the ".0".
        return oneDecimalFormat.format(value / 10.0);
    }

    /**
     * "10.0" -> "10"  "10.2" -> "10.2" "10.32222" -> "10.3"
     */
    public static String formatTrimWholeNumber(final double value) {
        // Rounds to one place before any trimming, so 9.96 becomes "10.0" and is then returned as
        // "10".
        String formattedNumber = formatOneDecimal(value);
        // Kept as a String so it can be searched for and also quoted for split.
        String point = String.valueOf(oneDecimalFormat.getDecimalFormatSymbols().getDecimalSeparator());

        if (!TextUtils.isEmpty(formattedNumber) && formattedNumber.contains(point)) {
            // e.g. 10.0 gives "10.0", split into "10" and "0", so "10" is returned; 10.32222 gives
            // "10.3" unchanged. A locale's comma is split the same way.
            String[] array = formattedNumber.split(Pattern.quote(point));

            try {
                // A fraction that isn't plain digits leaves the formatted text as it is.
                int decimalPart = Integer.parseInt(array[1]);

                // With one place, only a fraction of "0" parses to zero and is dropped.
                if (decimalPart == 0) {
                    formattedNumber = array[0];
                }
            } catch (NumberFormatException e) {
                // do nothing
            }

        }

        return formattedNumber;
    }

    /**
     * "10.0" -> "10"   "10.2" -> "10.2"
     * 仅限对Double的toSting方法的结果进行裁剪
     */
    public static String trimTrailingPointZero(final Double value) {
        String str = String.valueOf(value);

        // Only a literal ".0" suffix is cut. Exponent forms such as "1.0E7" stay unchanged, and
        // null gives "null".
        return str.endsWith(".0") ? str.substring(0, str.length() - 2) : str;
    }

    /**
     * Format percentage output
     */
    public static String formatPercentLong(final long percentage) {
        // e.g. 12345 gives "123.45".
        return formatTwoDecimals(percentage / (double) PERCENT_BASE);
    }

    public static String formatPercentInt(final int percentage) {
        // The int form of formatPercentLong, e.g. -5 gives "-0.05".
        return formatTwoDecimals(percentage / (double) PERCENT_BASE);
    }

    /**
     * 保留4位小数
     */
    public static Double roundFourDecimals(double value) {
        // Rounds by round-tripping through text, e.g. 1.23456 gives "1.2346" and then 1.2346.
        return Double.parseDouble(fourDecimalFormat.format(value));
    }

    public static String formatPercentGrouped(final int percentage) {
        // Grouped with no fraction, e.g. 123456 gives 1234.56, shown as "1,235".
        return formatGroupedInt(percentage / (double) PERCENT_BASE);
    }

    /**
     * 格式化到int  如：1,000，300
     */
    public static String formatGroupedInt(final Double value) {
        // Rounds to a whole number, ties to even, before grouping, e.g. 2.5 gives "2" and 1234.56
        // gives "1,235".
        return groupedIntFormat.format(value);
    }

    /**
     * integers equal
     */
    public static boolean integersEqual(final Integer intValue, final Integer integer) {
        // Two nulls are equal; exactly one null is not.
        if (intValue == null) {
            return integer == null;
        }

        // equals compares the values, so two different Integer objects holding 7 are equal.
        return intValue.equals(integer);
    }

    /**
     * shorts equal
     */
    public static boolean shortsEqual(final Short firstShort, final Short secondShort) {
        // Same null rules as integersEqual.
        if (firstShort == null) {
            return secondShort == null;
        }

        return firstShort.equals(secondShort);
    }

    /**
     * Compares two longs
     */
    public static int compareLong(final long first, final long second) {
        // Same result as Long.compare, with no subtraction that could overflow.
        return first < second ? -1 : (first == second ? 0 : 1);
    }


    public static String formatHundredths(final int value) {
        // e.g. 250 gives "2.50" and 300 gives "3".
        return divideToString(value, 100);
    }


    public static double ceilTwoDecimals(final Double value) {
        // Always rounds up at the second place, e.g. 1.231 gives 1.24. The value goes through its
        // decimal text, so 1.1 stays 1.1 although 1.1 * 100 is 110.00000000000001.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_CEILING).doubleValue();
    }

    public static Double shortToDouble(final Short shortValue) {
        // Null becomes 0.0 rather than null, so the result is never null.
        return shortValue == null ? 0d : shortValue.doubleValue();
    }

    public static Double integerToDouble(final Integer integerValue) {
        // Same null rule as shortToDouble.
        return integerValue == null ? 0d : integerValue.doubleValue();
    }


    public static Double divideScaled(final Double embellishAmount, final Double coinAmount, final Integer scale) {
        // Returns null for a negative scale or a zero divisor; -0.0 also equals 0d. A null scale
        // throws on unboxing.
        if (scale < 0) {
            return null;
        }

        if (coinAmount == 0d) {
            return null;
        }

        // Both values go through their decimal text, so 0.1 divides as 0.1. e.g. 2 / 3 at scale 2
        // gives 0.67.
        return new BigDecimal(Double.toString(embellishAmount)).divide(new BigDecimal(Double.toString(coinAmount)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double sumValues(final Double firstValue, final Double secondValue) {
        // Each null counts as zero, e.g. null and 2.5 give 2.5, and two nulls give 0.0.
        return valueOrZero(firstValue) + valueOrZero(secondValue);
    }


    /**
     * Checks is string is a plain decimal number
     */
    public static boolean isPlainNumber(final String string) {
        //校验非空和0长度
        if (string == null || string.length() == 0) {
            // Null and empty count as plain numbers.
            return true;
        }

        //正则校验结果
        if(!numberPattern.matcher(string).find()){
            // Allows digits with at most one point, so "12.5", "12.", ".5" and "." all pass; the
            // anchors make find a full match.
            return false;
        }

        //截取小数点之前的部分
        final int indexOfDecimal = string.indexOf('.');

        //分隔符前的字符串
        String left = indexOfDecimal != -1 ? string.substring(0, indexOfDecimal) : string;

        //校验非空和0长度
        if (left == null || left.length() == 0) { //"."  ".1"  前面是0  不校验了
            return true;
        }

        // Rejects only a leading zero on a multi-digit integer part: "05" fails, while "0.5" and
        // "10" pass.
        return !(left.length() > 1 && left.startsWith("0"));

    }


    /**
     * 以String表示式返回乘除法的结果
     */
    public static String divideToString(final int dividend, final int divisor) {
        // A zero divisor throws ArithmeticException here. e.g. 8 / 2 gives "4" and 7 / 2 gives
        // "3.50".
        if (dividend % divisor == 0) {
            // An exact quotient is written by integer division with no decimals, e.g. -6 / 3 gives
            // "-2".
            return String.valueOf(dividend / divisor);
        }
        // Otherwise the double quotient goes through "#0.00", e.g. 1 / 3 gives "0.33".
        return formatTwoDecimals(dividend / (double) divisor);
    }


    public static String formatTenths(final int value) {
        // e.g. 30 gives "3" and 25 gives "2.5".
        if (value % 10 == 0) {
            return String.valueOf(value / 10);
        } else {
            return formatOneDecimal(value / 10.0);
        }
    }

    public static String formatPercentGroupedLong(final long percentage) {
        // The long form of formatPercentGrouped, e.g. 250000 gives "2,500".
        return formatGroupedInt(percentage / (double) PERCENT_BASE);
    }

    /**
     * "xx.xx" and not ".xx"
     */
    public static String formatOptionalDecimals(final double value) {
        // e.g. 1.5 gives "1.5", 1.256 gives "1.26" and 0.0 gives "0".
        return optionalDecimalFormat.format(value);
    }




    public static void main(String[] args) {


    }

    /**
     * 格式化，保留小数点几位
     *
     * @param num       数字
     * @param digitsNum 保留的小数点位数
     */
    public static String formatWithDigits(double num, int digitsNum) {
        DecimalFormat decimalFormat = null;
        // A new format is built on each call. Any digitsNum other than 0 to 2 falls back to one
        // place.
        if (digitsNum == 0) {
            decimalFormat = new DecimalFormat("#0");
        } else if (digitsNum == 1) {
            decimalFormat = new DecimalFormat("#0.0");
        } else if (digitsNum == 2) {
            decimalFormat = new DecimalFormat("#0.00");
        } else {
            decimalFormat = new DecimalFormat("#0.0");
        }
        // e.g. 3.14159 gives "3.14" with 2, "3" with 0 and "3.1" with 5.
        return decimalFormat.format(num);
    }


}
