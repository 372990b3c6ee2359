/*
 * Drives SelectMoleculeDialog as a user would, both through JLMain.main and directly. The dialog
 * is shown on a separate thread, while the test thread polls for a showing JDialog, picks a ligand
 * in its StrComboBox, clicks a button by its label, and then joins the dialog thread before
 * reading ligandId.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SelectMoleculeDialogTest {

    /** Waits for the shown dialog, selects ligand index (none if negative), presses button; gives the title. */
    private static String answer(int index, String button) throws Exception {
        // There is no exit except finding a showing dialog, so only the test timeout ends the
        // wait.
        while (true) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    JDialog dialog = (JDialog) window;
                    // invokeAndWait runs the clicks on the event dispatch thread and waits for
                    // them to finish before the title is returned.
                    SwingUtilities.invokeAndWait(() -> press(dialog.getContentPane(), index, button));
                    return dialog.getTitle();
                }
            }
            Thread.sleep(50);
        }
    }

    private static void press(Container container, int index, String button) {
        for (Component child : container.getComponents()) {
            // A negative index leaves the combo box's current selection untouched.
            if (child instanceof StrComboBox && index >= 0) {
                ((StrComboBox) child).setSelectedIndex(index);
            } else if (child instanceof JButton && ((JButton) child).getText().equals(button)) {
                ((JButton) child).doClick();
            } else if (child instanceof JPanel) {
                // Recursion only enters JPanels, so controls inside other container types are not
                // reached.
                press((Container) child, index, button);
            }
        }
    }

    private static String choose(List<String> ligands, int index, String button) throws Exception {
        SelectMoleculeDialog select = new SelectMoleculeDialog();
        // showDialog gets its own thread so that this thread stays free to answer the dialog.
        Thread shown = new Thread(() -> select.showDialog(ligands, "Delete"));
        shown.start();
        answer(index, button);
        shown.join();
        return select.ligandId;
    }

    @Test(timeout = 20000)
    public void mainPrintsTheChosenLigand() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The autoflushing stream captures what main prints. The finally block restores the real
        // System.out even if an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            Thread program = new Thread(() -> JLMain.main(new String[] {"Delete", "ATP", "HEM", "NAG"}));
            program.start();
            // With arguments Delete, ATP, HEM, NAG, index 1 picks HEM, and the title comes from
            // the action.
            assertEquals("Delete Ligand", answer(1, "Submit"));
            program.join();
        } finally {
            System.setOut(out);
        }
        assertEquals("HEM", printed.toString().trim());
    }

    @Test(timeout = 20000)
    public void cancelOrAnEmptyListGiveNull() throws Exception {
        assertNull(choose(Arrays.asList("ATP", "HEM"), 1, "Cancel"));
        // An empty list submitted with no selection still gives null.
        assertNull(choose(Collections.emptyList(), -1, "Submit"));
    }
}
