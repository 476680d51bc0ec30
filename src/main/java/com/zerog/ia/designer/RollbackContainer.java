package com.zerog.ia.designer;

import javax.swing.JPanel;

/**
 * The Install task's Rollback tab.
 */
public class RollbackContainer extends JPanel {
}
