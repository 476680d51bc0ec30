/*
 * Tests the wizard panel of ChooseDBConnectionAction. Each test puts the action in the project's
 * pre-install sequence and presets DB_ variables. It then starts the wizard through AAMgr and
 * reads the frame's text fields, which the assertions take as host, port, database, user and
 * password, in that order. The tests cover how the fields show the variables, how typing writes
 * them back and enables Next, and the connection test against PostgreSQL and MariaDB servers.
 */
package com.zerog.ia.installer;

import static com.zerog.ia.SwingTestUtil.answerDialog;
import static com.zerog.ia.SwingTestUtil.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.SwingTestUtil;
import com.zerog.ia.installer.actions.BuildTimeMergeModule;
import com.zerog.ia.installer.actions.ChooseDBConnectionAction;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** Runs against the servers that .ci/run starts: database iatest, user iatest, password iatest-pw. */
public class ChooseDBConnectionActionPanelTest {

    /**
     * Presets for the PostgreSQL server on local port 55432; the MariaDB test uses port 33306
     * instead.
     */
    private static final String[] POSTGRESQL = server("55432");
    @Rule
    public final TestRule onEventDispatchThread = SwingTestUtil.ON_EVENT_DISPATCH_THREAD;
    private final Installer project = new Installer();
    private final ChooseDBConnectionAction action = new ChooseDBConnectionAction();
    /**
     * Set by start and disposed after each test, so every test must call start.
     */
    private AAFrame frame;

    @After
    public void close() {
        frame.dispose();
    }

    /** Starts the wizard on the action, as AAMgr.main does; presets NAME=value installer variables. */
    private List<JTextField> start(String... presets) {
        for (String preset : presets) {
            // The value is the text between the first and second '='; a preset with an empty value
            // would leave no second part and throw, which is why an empty password is set through
            // project.setVariable.
            project.setVariable(preset.split("=")[0], preset.split("=")[1]);
        }
        // A second start in one test, or an action already placed inside a merge module, must not
        // add the action twice.
        if (action.getVisualParent() == null) {
            project.getSequence(1).addVisualChild(action);
        }
        AAMgr.getInstance().start(project);
        frame = AAMgr.getInstance().getAAFrame();
        return find(frame, JTextField.class);
    }

    private static String[] server(String port) {
        return new String[] {"DB_SERVER_HOST=127.0.0.1", "DB_SERVER_PORT=" + port, "DB_NAME=iatest", "DB_USER=iatest",
                "DB_PASSWORD=iatest-pw"};
    }

    private static List<String> texts(List<JTextField> fields) {
        List<String> texts = new ArrayList<>();
        for (JTextField field : fields) {
            texts.add(field.getText());
        }
        return texts;
    }

    /**
     * Encodes as the project stores it: the UTF-8 bytes read as one positive number, so "A"
     * becomes "65"; PasswordDecoder drops the leading zero byte that toByteArray adds for positive
     * values.
     */
    private static String stored(String password) {
        return new BigInteger(1, password.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private String testConnection() {
        JButton test = find(frame, JButton.class).stream().filter(b -> b.getText().equals("Test Connection")).findFirst().get();
        return answerDialog(test::doClick, false);
    }

    @Test
    public void fieldsShowTheVariablesAndTheDecodedPassword() {
        // Nests the action in a merge module's sequence, so the panel must still read the main
        // project's variables.
        BuildTimeMergeModule module = new BuildTimeMergeModule(new Installer());
        InstallPiece moduleSequence = new InstallPiece();
        module.addVisualChild(moduleSequence);
        moduleSequence.addVisualChild(action);
        project.getSequence(1).addVisualChild(module);
        List<JTextField> fields = start("DB_SERVER_HOST=db.example", "DB_SERVER_PORT=5432", "DB_NAME=sales",
                "DB_USER=ann", "DB_PASSWORD=" + stored("s3cr\u00e9t"));
        // The accented character shows that the decoding keeps multi-byte UTF-8 text.
        assertEquals(Arrays.asList("db.example", "5432", "sales", "ann", "s3cr\u00e9t"), texts(fields));
        assertEquals("Database Connection", frame.getTitle());
        // The second label found is the host label, with mnemonic H and linked to the host field.
        JLabel hostLabel = find(frame, JLabel.class).get(1);
        assertEquals("Database Server Host:", hostLabel.getText());
        assertEquals('H', hostLabel.getDisplayedMnemonic());
        assertSame(fields.get(0), hostLabel.getLabelFor());
    }

    @Test
    public void passwordThatIsNotNumericShowsAsStoredAndAnEmptyOneStaysEmpty() {
        // Text that is not numeric shows as stored rather than decoded.
        assertEquals("pa55word!", start("DB_PASSWORD=pa55word!").get(4).getText());
        // Disposes the first frame here, because close only disposes the one from the last start.
        frame.dispose();
        project.setVariable("DB_PASSWORD", "");
        assertEquals("", start().get(4).getText());
    }

    @Test
    public void typingSetsTheVariableAndNextFollowsTheFields() {
        List<JTextField> fields = start(POSTGRESQL);
        JButton next = frame.getButtonPanel().getNextButton();
        assertTrue(next.isEnabled());
        // An empty database field disables Next, and any text enables it again and writes DB_NAME.
        fields.get(2).setText("");
        assertFalse(next.isEnabled());
        fields.get(2).setText("other");
        assertTrue(next.isEnabled());
        assertEquals("other", project.getVariable("DB_NAME"));
    }

    @Test
    public void testConnectionSucceedsOnPostgreSQLAndFailsOnAWrongPassword() {
        List<JTextField> fields = start(POSTGRESQL);
        assertTrue(testConnection().contains("successful"));
        fields.get(4).setText("wrong");
        assertTrue(testConnection().contains("failed"));
    }

    @Test
    public void testConnectionSucceedsOnMariaDB() {
        // The driver type is set before start so the panel uses the mariadb subprotocol.
        action.setDbDriverType("mariadb");
        start(server("33306"));
        assertTrue(testConnection().contains("successful"));
    }

    @Test
    public void nextTestsTheConnectionWhenAskedAndClosesTheWizardAfterTheLastPanel() {
        // With the option on, a failing test keeps the wizard open; a passing one shows no dialog,
        // so answerDialog returns null, and the wizard closes because the action is the project's
        // only piece.
        action.setPerformTestConnectionOnClickingNext(true);
        List<JTextField> fields = start(POSTGRESQL);
        fields.get(4).setText("wrong");
        JButton next = frame.getButtonPanel().getNextButton();
        assertTrue(answerDialog(next::doClick, false).contains("failed"));
        assertTrue(frame.isDisplayable());
        fields.get(4).setText("iatest-pw");
        assertEquals(null, answerDialog(next::doClick, false));
        assertFalse(frame.isDisplayable());
        // The variable holds the plain password as typed, not its numeric form.
        assertEquals("iatest-pw", project.getVariable("DB_PASSWORD"));
    }
}
