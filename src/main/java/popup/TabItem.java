package popup;

/**
 * One entry of an ActionPopupWindow: its label and, optionally, an icon drawn before it.
 */
public class TabItem {

    private final String title;
    private final int iconRes;

    public TabItem(String title) {
        this(title, 0);
    }

    public TabItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
