import java.awt.Toolkit;

/**
 * Sizes and places the program's dialogs.
 */
class DialogWindows {
    static int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
    static int dialogWidth = 450;
    static int dialogHeight = 200;
    static int locationTop2 = 150;
}
