/*
 * Contract for items that pair an integer code with a text label.
 */
package callbacks;

public interface CodedItem {
    int getCode();
    String getLabel();
}
