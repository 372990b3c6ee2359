/*
 * A combo box of strings, filled from the array given at construction.
 */
import javax.swing.JComboBox;

class StrComboBox extends JComboBox<String> {
    StrComboBox(String[] items) {
	super(items);
    }
}
