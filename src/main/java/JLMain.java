import java.util.Arrays;

import javax.swing.JFrame;

/**
 * Starts the program: java JLMain action ligandId..., and prints the ligand chosen, or null.
 */
class JLMain {
    static JFrame mainFrame;

    public static void main(String[] args) {
        mainFrame = new JFrame();
        mainFrame.setSize(800, 600);
        mainFrame.setVisible(true);
        SelectMoleculeDialog select = new SelectMoleculeDialog();
        select.showDialog(Arrays.asList(args).subList(1, args.length), args[0]);
        System.out.println(select.ligandId);
        mainFrame.dispose();
    }
}
