/*
 * Mutable holder of five strings, one list, three Boolean flags and two Integer numbers, with no
 * checks. Boxed types let each of them stay null.
 */
package app.barcode2;

public final class ContentRecord {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public AbstractListBase items;
    public String fifthText;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public Integer firstNumber;
    public Integer secondNumber;
}
