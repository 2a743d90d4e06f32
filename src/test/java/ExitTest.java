/*
 * Checks that leaving the game from the menu's settings row, while a match is paused, writes the
 * match and the high scores to the record store. It borrows MatchTest's helpers by setting their
 * shared fields, then reads everything back with a fresh SaveData once the MIDlet has ended.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitFromTheSettingsRowSavesTheMatchAndScores() throws Exception {
		Premium_League midlet = Emulator.start();
		MatchTest.midlet = midlet;
		MatchTest.state = midlet.gameSettings;
		MatchTest.newMatch();
		midlet.gameSettings.shortStatA = 21;
		// The pause puts 21 into the high scores, which the assertion on bestScore reads back.
		Emulator.key(Emulator.RIGHT_SOFT);
		Emulator.waitFor("the menu with Resume", () -> Emulator.current() instanceof MainMenuCanvas && midlet.canResume);
		// what only the exit's save can write
		midlet.gameSettings.shortStatB = 33;
		MenuTest.select(Emulator.LEFT, Emulator.LEFT);
		// The exit saves as it ends, so this waits until no thread still runs Premium_League code
		// before loading.
		Emulator.waitFor("the MIDlet's end", () -> MIDletBridge.getCurrentMIDlet() != midlet
				&& Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
						.anyMatch(frame -> frame.getClassName().equals("Premium_League"))));

		SaveData saved = new SaveData();
		saved.load();
		assertTrue(saved.matchStarted);
		assertEquals(21, saved.bestScore);
		assertEquals(33, saved.shortStatB);
	}
}
