/*
 * Shows a modal dialog where the user picks one ligand name from a combo box, and stores that
 * choice in a public field. showDialog builds three rows: a prompt, a label with the combo box,
 * and the Submit and Cancel buttons. It then sizes and places the window and blocks until the
 * window is closed. actionPerformed handles both buttons, copying the selection only for Submit,
 * then hides and disposes the window. Callers read ligandId after showDialog returns.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

class SelectMoleculeDialog implements ActionListener {

    /**
     * Assigned only when Submit is pressed, so a Cancel leaves whatever value it already held.
     */
    public String ligandId = null;

    private JDialog dialog;
    private JLabel ligandLabel;
    private StrComboBox ligandList;
    private JButton submitButton, cancelButton;
    
    public SelectMoleculeDialog() {
    }

    public void showDialog(List<String> ligands, String butTxt) {

	// The true argument makes the dialog modal, so the setVisible call at the end blocks until
	// actionPerformed hides the window.
	dialog = new JDialog(JLMain.mainFrame, true);
        dialog.setTitle(butTxt + " Ligand");
        
        ligandLabel = new JLabel("Choose Ligand");
	
        submitButton = new JButton("Submit");
        submitButton.addActionListener(this);
        cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(this);
	
	JPanel topPanel = new JPanel();
	topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));
	topPanel.add(new JLabel("Please choose the ligand which you would"
				+ " like to " + butTxt + ":"));
	
	JPanel middlePanel = new JPanel();
	middlePanel.setLayout(new BoxLayout(middlePanel, BoxLayout.LINE_AXIS));
        middlePanel.add(ligandLabel);
        middlePanel.add(Box.createRigidArea(new Dimension(23, 0)));
        // With an empty list nothing is selected, so Submit would store null.
        ligandList = new StrComboBox(ligands.toArray(new String[0]));
	// BoxLayout respects maximum size, so pinning all three sizes to 150x30 stops the combo box
	// stretching across the row.
	setComponentSize(ligandList, 150, 30);
        middlePanel.add(ligandList);
	
	JPanel bottomPanel = new JPanel();
	bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.LINE_AXIS));
	bottomPanel.add(submitButton);
	bottomPanel.add(Box.createRigidArea(new Dimension(10, 0)));
	bottomPanel.add(cancelButton);

	JPanel panel = new JPanel();
	panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
	panel.add(Box.createRigidArea(new Dimension(0,30)));
	panel.add(topPanel);
	panel.add(Box.createRigidArea(new Dimension(0,20)));
	panel.add(middlePanel);
	panel.add(Box.createRigidArea(new Dimension(0,20)));
	panel.add(bottomPanel);

        panel.setOpaque(true);
        dialog.setContentPane(panel);

        int width = DialogWindows.dialogWidth;
        int height = DialogWindows.dialogHeight;
        dialog.setSize(new Dimension(width, height));
        // Centres horizontally, for example a screen width of 1200 and width 400 give x = 600 -
        // 200 = 400, while the top offset is fixed.
        dialog.setLocation(DialogWindows.screenWidth / 2 - width / 2,
			   DialogWindows.locationTop2);

        // the dialog is modal, so the listener must be in place before it is shown
        dialog.addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
                    // The focus request is deferred until the open event has been handled, so it
                    // applies to the now-visible window.
                    SwingUtilities.invokeLater(new Runnable() {
			    public void run() {
				ligandList.requestFocusInWindow();
			    }
			});
                }
            });
        dialog.setVisible(true);
    }

    // set component size
    public void setComponentSize(JComponent comp, int w, int h) {
        Dimension size = new Dimension(w, h);
        comp.setPreferredSize(size);
        comp.setMinimumSize(size);
        comp.setMaximumSize(size);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // Any other source, which means Cancel, skips the assignment.
        if (e.getSource() == submitButton) {
            ligandId = (String) ligandList.getSelectedItem();
	}
        // Hiding the window ends the modal block in showDialog, and dispose releases the window's
        // resources.
        dialog.setVisible(false);
        dialog.dispose();
    }
}
