// Stand-in for FormatTextView's builder types (not served): sets a look, then setText makes a bean.
package formattext;

public class FormatTextBuilder {
    private int colorRes;
    private boolean bold;

    public FormatTextBuilder setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public FormatTextBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public FormatTextBean setText(String text) {
        return new FormatTextBean(text, colorRes, bold);
    }
}
