/*
 * Holds mutable settings made of five strings, a Picture, three Boolean flags and two Integers.
 * Every field starts null, so an unset value can be told apart from false or zero.
 */
package app.barcode;

public final class Settings2 {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public Picture value;
    public String fifthText;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public Integer firstNumber;
    public Integer secondNumber;
}
