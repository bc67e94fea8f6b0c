// Stand-in for FormatTextView's builder types (not served): one argument of a format and its look.
package formattext;

public class FormatTextBean {
    public final String text;
    public final int colorRes;
    public final boolean bold;

    FormatTextBean(String text, int colorRes, boolean bold) {
        this.text = text;
        this.colorRes = colorRes;
        this.bold = bold;
    }
}
