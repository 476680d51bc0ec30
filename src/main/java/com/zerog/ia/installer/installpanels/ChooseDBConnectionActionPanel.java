/*
 * Builds and runs an installer panel that collects a database server host, port, database name,
 * user name and password for a ChooseDBConnectionAction. preparePanelProxy creates the components,
 * places them in a scrolled grid and attaches listeners. setupUIProxy then fills each field from
 * the action's value after variable substitution and stores the trimmed text in the action's map,
 * keyed by the action's raw value for that field. Each text action refreshes one map entry, pushes
 * every entry to the custom code panel as a variable, and enables Next only while no field is
 * empty. On Next, okToContinueProxy can test the connection and pushes the variables only when it
 * accepts the input.
 */
package com.zerog.ia.installer.installpanels;

import com.zerog.ia.api.priv.ZGInstallPanelProxy;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.installer.AAMgr;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.actions.BuildTimeMergeModule;
import com.zerog.ia.installer.actions.ChooseDBConnectionAction;
import com.zerog.ia.installer.actions.InstallPanelAction;
import com.zerog.ia.installer.util.BidiUtil;
import com.zerog.ia.installer.util.BidiUtilFactory;
import com.zerog.ia.installer.util.DatabaseConnectionUtil;
import com.zerog.ia.installer.util.MnemonicString;
import com.zerog.ui.gui.liteweight.ZGGridBagContainer;
import com.zerog.util.IAResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.PasswordDecoder;
import unnamed.UIFonts;
import unnamed.ComponentFactory;
import unnamed.FrameUtil;
import unnamed.DefaultColors;
import unnamed.StatusDialog;
import unnamed.GridBagContainer;
import unnamed.TextActionEvent;
import unnamed.TextActionListener;
import unnamed.ActionButton;
import unnamed.LabelComponent;
import unnamed.ScrollPanel;
import unnamed.TextInputField;
import unnamed.ScrollPaneComponent;
import unnamed.DescriptionArea;

/**
 * This is the ChooseDBConnectionAction Panel class. It is responsible for providing
 * the UI for the ChooseDBConnectionAction class.
 * 
 */
public class ChooseDBConnectionActionPanel extends ZGInstallPanelProxy implements TextActionListener {

	private DescriptionArea descriptionArea;
	private LabelComponent connectionMessageLabel, serverHostLabel, serverPortLabel;
	private LabelComponent databaseNameLabel, authenticationLabel, usernameLabel, passwordLabel;
	private TextInputField serverHostField, serverPortField;
	private TextInputField databaseNameField, usernameField, passwordField;
	private GridBagContainer contentPanel;
	private ScrollPanel scrollPane;
	private ChooseDBConnectionAction action;
	private BidiUtil bidiUtil;
	private Installer installer;
	private boolean built = false;
	/**
	 * Map taken from the action's getHashMaps; each key is the action's unsubstituted value for a
	 * field and each value is that field's trimmed text, which pushVariables turns into installer
	 * variables.
	 */
	private HashMap valueMap = null;
	private CustomCodePanelProxy customCodePanel;
	private ActionButton testConnectionButton;
	private ActionListener testButtonListener;

	/**
	 * Both messages are read from the resource bundle once per panel instance and reused by
	 * createComponents and setupUIProxy.
	 */
	private final String connectionMessage = IAResourceBundle.getValue("ChooseDBConnectionAction.connectionMessage");
	private final String serverAuthenticationMessage = IAResourceBundle.getValue("ChooseDBConnectionAction.serverAuthentication");

	/**
	 * Each mnemonic string supplies both the visible label text, through toString, and the
	 * mnemonic key bound to its field, through getMnemonicChar.
	 */
	public MnemonicString serverHostMnemonic = new MnemonicString(IAResourceBundle.getValue("ChooseDBConnectionAction.serverHost"));
	public MnemonicString serverPortMnemonic = new MnemonicString(IAResourceBundle.getValue("ChooseDBConnectionAction.serverPort"));
	public MnemonicString databaseNameMnemonic = new MnemonicString(IAResourceBundle.getValue("ChooseDBConnectionAction.datebaseName"));
	public MnemonicString usernameMnemonic = new MnemonicString(IAResourceBundle.getValue("ChooseDBConnectionAction.username"));
	public MnemonicString passwordMnemonic = new MnemonicString(IAResourceBundle.getValue("ChooseDBConnectionAction.password"));

	/**
	 * The cast fails with ClassCastException unless the given action is a
	 * ChooseDBConnectionAction, and the map is fetched here so every later method can write to it.
	 */
	public ChooseDBConnectionActionPanel(InstallPanelAction action) {
		super(action);
		bidiUtil = BidiUtilFactory.getInstance();
		this.action = (ChooseDBConnectionAction) action;
		valueMap = this.action.getHashMaps();
	}

	/**
	 * Order matters: layoutComponents adds the components createComponents built, and addListeners
	 * registers on those same instances; panelPrepared is set only after all three steps.
	 */
	public void preparePanelProxy() {
		createComponents();
		layoutComponents();
		addListeners();
		super.panelPrepared = true;
	}

	/**
	 * Runs each time the panel is set up. It calls preflightPanelProxy first if the panel was not
	 * prepared, and it keeps the custom code panel that substitution and pushVariables depend on.
	 */
	public boolean setupUIProxy(CustomCodePanelProxy customCodePanel) {

		if (!super.panelPrepared) {
			preflightPanelProxy();
		}
		this.customCodePanel = customCodePanel;
		if (descriptionArea != null) {
			descriptionArea.setDescriptionText(bidiUtil.applyTextOrientation(((ChooseDBConnectionAction) getAction())
					.getDescription()));
		}

		// Label texts are reapplied on every setup, so they follow the current text orientation
		// rather than only the values set in createComponents.
		connectionMessageLabel.setText(bidiUtil.applyTextOrientation(connectionMessage));
		serverHostLabel.setText(bidiUtil.applyTextOrientation(serverHostMnemonic.toString()));
		// The field shows the substituted value while the map key stays the raw value; for
		// example, a raw value R that substitutes to " db1 " shows " db1 " and stores "db1" under
		// R.
		serverHostField.setText(this.customCodePanel.substitute(action.getServerHost()));
		valueMap.put(action.getServerHost(), serverHostField.getText().trim());

		serverPortLabel.setText(bidiUtil.applyTextOrientation(serverPortMnemonic.toString()));
		serverPortField.setText(this.customCodePanel.substitute(action.getServerPort()));
		valueMap.put(action.getServerPort(), serverPortField.getText().trim());

		databaseNameLabel.setText(bidiUtil.applyTextOrientation(databaseNameMnemonic.toString()));
		databaseNameField.setText(this.customCodePanel.substitute(action.getDbName()));
		valueMap.put(action.getDbName(), databaseNameField.getText().trim());

		authenticationLabel.setText(bidiUtil.applyTextOrientation(serverAuthenticationMessage));

		usernameLabel.setText(bidiUtil.applyTextOrientation(usernameMnemonic.toString()));
		usernameField.setText(this.customCodePanel.substitute(action.getUsername()));
		valueMap.put(action.getUsername(), usernameField.getText().trim());

		passwordLabel.setText(bidiUtil.applyTextOrientation(passwordMnemonic.toString()));

		// Decode the stored password; the raw value is used when decoding fails or yields nothing.
		String password = this.customCodePanel.substitute(action.getPassword());
		// The installer given to the decoder comes from the merge module's installer meta when the
		// action's visual grandparent is a BuildTimeMergeModule; otherwise it is the action's own
		// installer.
		InstallPiece installPiece = action.getVisualParent();
		Installer installerObject;
		if (installPiece != null && installPiece.getVisualParent() != null
				&& installPiece.getVisualParent() instanceof BuildTimeMergeModule) {
			installerObject = ((BuildTimeMergeModule) action.getVisualParent().getVisualParent()).getInstallerMeta().getInstaller();
		} else {
			installerObject = action.getInstaller();
		}
		installer = installerObject;
		// An empty substituted password skips decoding and leaves the field empty.
		if (password.isEmpty()) {
			passwordField.setText("");
		} else {
			boolean isNumeric = true;
			String decodedPassword = null;
			// A NumberFormatException from the decoder marks the text as undecodable, so the field
			// falls back to the substituted text as typed; an empty decoded result also falls back
			// to it.
			try {
			    decodedPassword = PasswordDecoder.decode(password, installerObject);
			} catch (NumberFormatException e) {
				isNumeric = false;
			}
			if (!isNumeric || decodedPassword.isEmpty()) {
				passwordField.setText(password);
			} else {
				passwordField.setText(decodedPassword);
			}
		}
		// The stored password is the trimmed text actually shown, whether decoded or raw.
		valueMap.put(action.getPassword(), passwordField.getText().trim());
		return true;
	}

	/**
	 * Builds every component but does not place it. Background colours use
	 * ComponentFactory.panelBackground when it is set and the default background otherwise.
	 */
	private void createComponents() {
		contentPanel = new ZGGridBagContainer();
		Color bgColor = ComponentFactory.panelBackground != null ? ComponentFactory.panelBackground : DefaultColors.getBackground();
		contentPanel.setBackground(bgColor);
		scrollPane = ComponentFactory.createScrollPane(5, 2);
		bgColor = ComponentFactory.panelBackground != null ? ComponentFactory.panelBackground : DefaultColors.getBackground();
		scrollPane.setBackground(bgColor);
		scrollPane.setViewportView((Component) contentPanel);
		scrollPane.setBorderVisible(false);

		String description = ((ChooseDBConnectionAction) getAction()).getDescription();
		// The description area is created only for a non-blank description, so descriptionArea
		// stays null when the description is null or only whitespace.
		if (description != null && !description.trim().equals("")) {
			descriptionArea = new DescriptionArea(getPanelBackground(),
					UIFonts.descriptionFont);
			descriptionArea.setEditable(false);
			descriptionArea.setDescriptionText(bidiUtil.applyTextOrientation(((ChooseDBConnectionAction) getAction())
					.getDescription()));
		}
		bidiUtil.applyComponentOrientation(descriptionArea);

		connectionMessageLabel = ComponentFactory.createLabel(bidiUtil.applyTextOrientation(connectionMessage,
				bidiUtil.getPreferredOrientation()));
		connectionMessageLabel.setFont(UIFonts.headingFont);

		serverHostLabel = ComponentFactory.createLabel(bidiUtil.applyTextOrientation(
				serverHostMnemonic.toString(), bidiUtil.getPreferredOrientation()));
		serverHostLabel.setFont(UIFonts.labelFont);
		serverHostField = ComponentFactory.createTextField();
		serverHostLabel.setLabelFor(serverHostField);
		serverHostLabel.setDisplayedMnemonic(serverHostMnemonic.getMnemonicChar());

		serverPortLabel = ComponentFactory.createLabel(bidiUtil.applyTextOrientation(
				serverPortMnemonic.toString(), bidiUtil.getPreferredOrientation()));
		serverPortLabel.setFont(UIFonts.labelFont);
		serverPortField = ComponentFactory.createTextField();
		serverPortLabel.setLabelFor(serverPortField);
		serverPortLabel.setDisplayedMnemonic(serverPortMnemonic.getMnemonicChar());

		databaseNameLabel = ComponentFactory.createLabel(bidiUtil.applyTextOrientation(
				databaseNameMnemonic.toString(), bidiUtil.getPreferredOrientation()));
		databaseNameLabel.setFont(UIFonts.labelFont);
		databaseNameField = ComponentFactory.createTextField();
		databaseNameLabel.setLabelFor(databaseNameField);
		databaseNameLabel.setDisplayedMnemonic(databaseNameMnemonic.getMnemonicChar());

		authenticationLabel = ComponentFactory.createLabel(bidiUtil.applyTextOrientation(
				serverAuthenticationMessage, bidiUtil.getPreferredOrientation()));
		authenticationLabel.setFont(UIFonts.headingFont);

		usernameLabel = ComponentFactory.createLabel(bidiUtil.applyTextOrientation(
				usernameMnemonic.toString(), bidiUtil.getPreferredOrientation()));
		usernameLabel.setFont(UIFonts.labelFont);
		usernameField = ComponentFactory.createTextField();
		usernameLabel.setLabelFor(usernameField);
		usernameLabel.setDisplayedMnemonic(usernameMnemonic.getMnemonicChar());

		passwordLabel = ComponentFactory.createLabel(bidiUtil.applyTextOrientation(
				passwordMnemonic.toString(), bidiUtil.getPreferredOrientation()));
		passwordLabel.setFont(UIFonts.labelFont);
		// The password field echoes '*' for each typed character.
		passwordField = ComponentFactory.createPasswordField('*');
		passwordLabel.setLabelFor(passwordField);
		passwordLabel.setDisplayedMnemonic(passwordMnemonic.getMnemonicChar());
		
		// The test button always exists so that layout and listeners can use it; it is shown only
		// when the action asks for it.
		testConnectionButton = ComponentFactory.createButton(IAResourceBundle.getValue("TomcatDeploymentOptionsPanel.remote.authenticate"));
		testConnectionButton.setVisible(false);
		if (action.isIncludeTestConnectionButton()) {
			testConnectionButton.setVisible(true);
		}
}

	/**
	 * Places one component per grid row: description at row 0, then a label and its field on
	 * alternating rows through row 12, and the test button on row 13. Fields always span the row,
	 * fill horizontally and take weight 1 in both directions.
	 */
	private void layoutComponents() {
		boolean isLTR = bidiUtil.getPreferredOrientation().isLeftToRight();
		// For right-to-left orientation the horizontal scroll bar is moved to its maximum so the
		// view opens at its right edge.
		if (!BidiUtilFactory.getInstance().getPreferredOrientation().isLeftToRight()) {
			((ScrollPaneComponent) scrollPane).getHorizontalScrollBar()
					.setValue(((ScrollPaneComponent) scrollPane).getHorizontalScrollBar().getMaximum()); // scroll to right
		}
		contentPanel.add(descriptionArea, 0, 0, GridBagConstraints.REMAINDER, 1, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), GridBagConstraints.WEST, 1, 0);
		// Left-to-right labels span the whole row, stretch and anchor west; right-to-left labels
		// take one cell, keep their size and anchor east with slightly larger top and left insets.
		if (isLTR) {
			contentPanel.add((Component) connectionMessageLabel, 0, 1, GridBagConstraints.REMAINDER, 1,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.WEST, 1, 0);

		} else {
			contentPanel.add((Component) connectionMessageLabel, 0, 1, 1, 1, GridBagConstraints.NONE,
					new Insets(7, 10, 0, 0), GridBagConstraints.EAST, 0, 0);
		}
		if (isLTR) {
			contentPanel.add((Component) serverHostLabel, 0, 2, GridBagConstraints.REMAINDER, 1,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.WEST, 1, 0);

		} else {
			contentPanel.add((Component) serverHostLabel, 0, 2, 1, 1, GridBagConstraints.NONE,
					new Insets(7, 10, 0, 0), GridBagConstraints.EAST, 0, 0);
		}
		contentPanel.add((Component) serverHostField, 0, 3, GridBagConstraints.REMAINDER, 1,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.NORTH, 1, 1);
		bidiUtil.applyComponentOrientation((Component) serverHostField);
		if (isLTR) {
			contentPanel.add((Component) serverPortLabel, 0, 4, GridBagConstraints.REMAINDER, 1,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.WEST, 1, 0);

		} else {
			contentPanel.add((Component) serverPortLabel, 0, 4, 1, 1, GridBagConstraints.NONE,
					new Insets(7, 10, 0, 0), GridBagConstraints.EAST, 0, 0);

		}
		contentPanel.add((Component) serverPortField, 0, 5, GridBagConstraints.REMAINDER, 1,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.NORTH, 1, 1);
		bidiUtil.applyComponentOrientation((Component) serverPortField);
		if (isLTR) {
			contentPanel.add((Component) databaseNameLabel, 0, 6, GridBagConstraints.REMAINDER, 1,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.WEST, 1, 0);
		} else {
			contentPanel.add((Component) databaseNameLabel, 0, 6, 1, 1, GridBagConstraints.NONE,
					new Insets(7, 10, 0, 0), GridBagConstraints.EAST, 0, 0);
		}
		contentPanel.add((Component) databaseNameField, 0, 7, GridBagConstraints.REMAINDER, 1,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.NORTH, 1, 1);
		bidiUtil.applyComponentOrientation((Component) databaseNameField);
		if (isLTR) {
			contentPanel.add((Component) authenticationLabel, 0, 8, GridBagConstraints.REMAINDER, 1,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.WEST, 1, 0);

		} else {
			contentPanel.add((Component) authenticationLabel, 0, 8, 1, 1, GridBagConstraints.NONE,
					new Insets(7, 10, 0, 0), GridBagConstraints.EAST, 0, 0);
		}
		if (isLTR) {
			contentPanel.add((Component) usernameLabel, 0, 9, GridBagConstraints.REMAINDER, 1,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.WEST, 1, 0);
		} else {
			contentPanel.add((Component) usernameLabel, 0, 9, 1, 1, GridBagConstraints.NONE,
					new Insets(7, 10, 0, 0), GridBagConstraints.EAST, 0, 0);
		}
		contentPanel.add((Component) usernameField, 0, 10, GridBagConstraints.REMAINDER, 1,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.NORTH, 1, 1);
		bidiUtil.applyComponentOrientation((Component) usernameField);
		if (isLTR) {
			contentPanel.add((Component) passwordLabel, 0, 11, GridBagConstraints.REMAINDER, 1,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.WEST, 1, 0);

		} else {
			contentPanel.add((Component) passwordLabel, 0, 11, 1, 1, GridBagConstraints.NONE,
					new Insets(7, 10, 0, 0), GridBagConstraints.EAST, 0, 0);

		}
		contentPanel.add((Component) passwordField, 0, 12, GridBagConstraints.REMAINDER, 1,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), GridBagConstraints.NORTH, 1, 1);
		bidiUtil.applyComponentOrientation((Component) passwordField);
		
		// The button is placed with its own grid values on row 13, kept at its natural size and
		// anchored east.
		contentPanel.add((Component) testConnectionButton, 3, 13, 4, 13, 
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), GridBagConstraints.EAST, 2, 0);
		bidiUtil.applyComponentOrientation((Component) testConnectionButton);
		// The scroll pane fills the whole panel container, so all rows scroll together when the
		// panel is too small.
		super.panelContainer.add((Component) scrollPane, 0, 0, GridBagConstraints.REMAINDER,
				GridBagConstraints.REMAINDER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
				GridBagConstraints.NORTHWEST, 1, 1);
	}

	/**
	 * All five fields report to textActionPerformed on this panel. The button gets a separate
	 * listener that reacts only to events whose source is the test button.
	 */
	private void addListeners() {
		usernameField.addTextActionListener(this);
		passwordField.addTextActionListener(this);
		databaseNameField.addTextActionListener(this);

		serverHostField.addTextActionListener(this);
		serverPortField.addTextActionListener(this);
		
		testButtonListener = new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				Object source = e.getSource();
				if (source == testConnectionButton) {
					// A successful test shows the success message with dialog type 2, and a failed
					// or skipped test shows the failure message with type 1.
					if (performTestConnection()) {
						showStatusDialog(IAResourceBundle.getValue("ChooseDBConnectionAction.connectionSuccess.status"), 
								2);
					} else {
						showStatusDialog(IAResourceBundle.getValue("ChooseDBConnectionAction.connectionFailure.status"), 
								1);
					}
				}
			}
		};
		
		testConnectionButton.addActionListener(testButtonListener);
	}
	
	/**
	 * Returns false without trying to connect when any field is null or only whitespace. Otherwise
	 * the untrimmed texts and the action's driver type go to DatabaseConnectionUtil, whose result
	 * is returned.
	 */
	private boolean performTestConnection() {
		boolean dbConnectionSucceeds = false;
		action.getInstaller().getInstallHosts();
		if (allFieldsFilled()) {
			dbConnectionSucceeds = DatabaseConnectionUtil.testDatabaseConnection(action.getDbDriverType(),
					serverHostField.getText(), serverPortField.getText(),
					databaseNameField.getText(), usernameField.getText(),
					passwordField.getText());
		}
		return dbConnectionSucceeds;
	}

	/**
	 * The result starts as the Next button check, which requires all fields to be non-empty, and
	 * is replaced by the connection test when the action asks for a test on Next. Any false result
	 * shows the connection failure dialog, even when no test was run.
	 */
	public boolean okToContinueProxy() {
		boolean result = updateButtonState();
		if (this.action.isPerformTestConnectionOnClickingNext()) {
			result = performTestConnection();
		}
		if (!result) {
			showStatusDialog(IAResourceBundle.getValue("ChooseDBConnectionAction.connectionFailure.status"), 
					1);
		}
		// Variables are pushed only for an accepted panel, so a rejected Next leaves the installer
		// variables as they were after the last text action.
		if (result)
			pushVariables();
		return result;
	}

	/**
	 * Focus goes to the host field, and the Next state is recomputed from the current field texts
	 * each time the panel is shown.
	 */
	public void panelIsDisplayedProxy() {
		serverHostField.requestFocus();
		updateButtonState();
		if (descriptionArea != null) {
			descriptionArea.repaint();
		}
	}

	public String getTitleProxy() {
		return action.getTitle();
	}

	/**
	 * Only the map entry of the field that fired is refreshed; the other entries keep their last
	 * stored values. All entries are then pushed, and the Next state is recomputed.
	 */
	public void textActionPerformed(TextActionEvent ev) {
		Object source = ev.getSource();
		if (source == serverHostField)
			valueMap.put(action.getServerHost(), serverHostField.getText().trim());
		else if (source == serverPortField)
			valueMap.put(action.getServerPort(), serverPortField.getText().trim());
		else if (source == databaseNameField)
			valueMap.put(action.getDbName(), databaseNameField.getText().trim());
		else if (source == usernameField)
			valueMap.put(action.getUsername(), usernameField.getText().trim());
		else if (source == passwordField)
			valueMap.put(action.getPassword(), passwordField.getText().trim());
		pushVariables();
		updateButtonState();
	}

	/**
	 * Copies every map entry to the custom code panel as a variable, casting keys and values to
	 * String. It needs setupUIProxy to have run first so that customCodePanel is set.
	 */
	private void pushVariables() {
		Set entrySet = valueMap.entrySet();
		Iterator entryIterator = entrySet.iterator();
		while (entryIterator.hasNext()) {
			Map.Entry entry = (Map.Entry) entryIterator.next();
			customCodePanel.setVariable((String) entry.getKey(), (String) entry.getValue());
		}
	}

	/**
	 * The check compares the raw text with "" and does not trim it. For example, a port of "  "
	 * enables Next here, but allFieldsFilled trims it and rejects it, so a connection test on that
	 * input returns false.
	 */
	private boolean updateButtonState() {
		boolean enableButtons = true;
		if (serverHostField.getText().equals("") || serverPortField.getText().equals("")
				|| databaseNameField.getText().equals("") || usernameField.getText().equals("")
				|| passwordField.getText().equals("")) {
			enableButtons = false;
		}
		AAMgr.getInstance().getAAFrame().getButtonPanel().getNextButton().setEnabled(enableButtons);
		return enableButtons;
	}

	/**
	 * Treats null, "" and text made only of whitespace as blank.
	 */
	private boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * Unlike updateButtonState, every field is checked after trimming, so whitespace-only input
	 * counts as missing.
	 */
	private boolean allFieldsFilled() {
		String host = serverHostField.getText();
		String port = serverPortField.getText();
		String database = databaseNameField.getText();
		String username =  usernameField.getText();
		String password = passwordField.getText();

		if (isBlank(host) || isBlank(port) || isBlank(database) || isBlank(username) || isBlank(password)) {
			return false;
		}
		return true;
	}
	
	/**
	 * The dialog's parent frame is found from the panel container, and its title comes from the
	 * action. The heading comes from the resource bundle, while the message and type are passed in
	 * by the caller.
	 */
	private void showStatusDialog(String message, int type) {
		Frame parentFrame = FrameUtil.getParentFrame((Component) super.panelContainer);
		StatusDialog dialog = StatusDialog.create(parentFrame, action.getTitle(),
				IAResourceBundle.getValue("ChooseDBConnectionAction.statusDialog.status"),
				message, type);
		dialog.setVisible(true);
	}
}
