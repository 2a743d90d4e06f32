/*
 * Checks the main menu: the start, the settings row's Help, sound and About Us buttons, the stored
 * sound setting and the key moves between slots. All tests share one MIDlet, so each test leaves
 * it on the menu with no match started. select() is reused by MatchTest and ExitTest to work the
 * settings row.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

	static Premium_League midlet;
	static MainMenuCanvas menu;

	@BeforeClass
	public static void startMidlet() throws Exception {
		midlet = Emulator.start();
		menu = (MainMenuCanvas) Emulator.current();
	}

	/**
	 * The right soft key opens the settings row; the keys move from its first selection, and Fire
	 * presses the selected button.
	 */
	static void select(int... keys) {
		Emulator.key(Emulator.RIGHT_SOFT);
		for (int i = 0; i < keys.length; i++) {
			Emulator.key(keys[i]);
		}
		Emulator.key(Emulator.FIRE);
	}

	static String shownText() {
		return ((StringItem) midlet.form.get(0)).getText();
	}

	@Test
	public void startShowsTheSplashThenTheMainMenu() {
		assertTrue(Emulator.splashShown);
		assertSame(menu, Emulator.current());
		assertFalse(midlet.canResume);
	}

	@Test
	public void settingsRowOpensHelpAndAboutUsWhoseOkReturnsToTheMenu() throws Exception {
		Command ok = (Command) Emulator.field(midlet, "okCommand");
		// With no paused match, the first selection opens Help.
		select();
		Emulator.waitFor("Help", () -> Emulator.current() == midlet.form && "Help".equals(midlet.form.getTitle()));
		assertTrue(shownText().startsWith("How To Start"));
		Emulator.command(ok);
		Emulator.waitFor("the menu after Help", () -> Emulator.current() == menu);

		select(Emulator.RIGHT, Emulator.RIGHT);
		Emulator.waitFor("About Us", () -> Emulator.current() == midlet.form && "About Us".equals(midlet.form.getTitle()));
		// A result above 0 means the text was found, but not at its start.
		assertTrue(shownText().indexOf("20 20 Premium League") > 0);
		Emulator.command(ok);
		Emulator.waitFor("the menu after About Us", () -> Emulator.current() == menu);
	}

	@Test
	public void soundToggleIsSavedAndWhileMutedNoSoundPlays() throws Exception {
		// Unmuted, each playSound puts a new player in shotSound.
		boolean muted = midlet.gameSettings.soundMuted;
		Object player = Emulator.field(midlet, "shotSound");
		midlet.playSound(1);
		assertNotSame("a sound plays on a new player", player, Emulator.field(midlet, "shotSound"));

		select(Emulator.RIGHT);
		Emulator.waitFor("the sound toggle", () -> midlet.gameSettings.soundMuted != muted);
		Emulator.pause(300);
		assertSame(menu, Emulator.current());
		assertNotNull("the menu keeps its background", Emulator.field(menu, "backgroundImage"));
		SaveData saved = new SaveData();
		saved.load();
		// The toggle is stored as soon as it's made; the assertion assumes sound started on in
		// this JVM.
		assertTrue(saved.soundMuted);

		player = Emulator.field(midlet, "shotSound");
		midlet.playSound(1);
		// Muted, playSound leaves shotSound as it was.
		assertSame(player, Emulator.field(midlet, "shotSound"));
		select(Emulator.RIGHT);
		// Sound is turned back on for the tests that follow.
		Emulator.waitFor("the sound back on", () -> midlet.gameSettings.soundMuted == muted);
	}

	static void assertKeysSelect(int[] keys, int[] selected) {
		for (int i = 0; i < keys.length; i++) {
			Emulator.key(keys[i]);
			assertEquals("after key " + i, selected[i], menu.getSelectedIndex());
		}
	}

	@Test
	public void keyNavigationWrapsAroundAndSkipsTheSlotsNotShown() {
		Emulator.key(Emulator.RIGHT_SOFT);
		// With no match, LEFT from 0 wraps to 5, and DOWN from 0 goes to 2.
		assertKeysSelect(new int[] { Emulator.LEFT, Emulator.LEFT, Emulator.RIGHT, Emulator.DOWN, Emulator.UP },
				new int[] { 0, 5, 0, 2, 0 });
		Emulator.key(Emulator.RIGHT_SOFT);

		// A started match makes the menu add its resume slots, and the selection then starts at 1.
		// From 0, UP wraps to 6; from 1, RIGHT goes to 3, skipping the hidden slot 2.
		midlet.gameSettings.matchStarted = true;
		midlet.resumeMidlet();
		Emulator.key(Emulator.RIGHT_SOFT);
		assertEquals(1, menu.getSelectedIndex());
		assertKeysSelect(new int[] { Emulator.LEFT, Emulator.UP, Emulator.RIGHT, Emulator.DOWN, Emulator.RIGHT },
				new int[] { 0, 6, 0, 1, 3 });
		Emulator.key(Emulator.RIGHT_SOFT);
		// Clearing the flag again gives the other tests a menu with no match.
		midlet.gameSettings.matchStarted = false;
		midlet.resumeMidlet();
	}
}
