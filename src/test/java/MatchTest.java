/*
 * Drives whole matches through the emulator's keys and reads the game's SaveData fields to see
 * what happened. Every test shares one MIDlet and one state, so each starts a match from wherever
 * the last one left off. newMatch reaches the first setup screen, toPlay steps through the teams,
 * the overs and the toss, and playBall plays one ball. ExitTest sets midlet and state itself to
 * reuse these helpers.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

public class MatchTest {

	static Premium_League midlet;
	static SaveData state;

	@BeforeClass
	public static void startMidlet() throws Exception {
		midlet = Emulator.start();
		state = midlet.gameSettings;
	}

	/** From the menu, a form or a match: New Game, then Skip on the instructions. */
	static void newMatch() throws Exception {
		// A form's Ok and a match's right soft key both lead back to the menu, so New Game can
		// then be taken from there.
		if (Emulator.current() == midlet.form) {
			Emulator.command((Command) Emulator.field(midlet, "okCommand"));
		} else if (Emulator.current() == midlet.game) {
			Emulator.key(Emulator.RIGHT_SOFT);
			Emulator.waitFor("the menu after a pause", () -> Emulator.current() instanceof MainMenuCanvas);
		}
		// While a match is paused the left soft key resumes it, so New Game comes from the
		// settings row, where the first selection is then New Game.
		if (midlet.canResume) {
			MenuTest.select();
		} else {
			Emulator.key(Emulator.LEFT_SOFT);
		}
		// storyFlag marks the instructions opened by New Game; Skip clears it, as the first test
		// asserts.
		Emulator.waitFor("the instructions", () -> Emulator.current() == midlet.form && midlet.form.storyFlag);
		Emulator.command(midlet.skip);
		Emulator.waitFor("the match", () -> Emulator.current() == midlet.game && state.byteStatZ == 0);
	}

	/** Takes the setup screens with Ok up to play; returns whether the player bats. */
	static boolean toPlay(boolean bat) {
		// Stage 0 is the team screen; from there, Fire moves to 1, then three more presses take
		// the game through the toss to stage 4.
		if (state.byteStatZ == 0) {
			Emulator.key(Emulator.FIRE);
			Emulator.waitFor("the overs", () -> state.byteStatZ == 1);
		}
		Emulator.key(Emulator.FIRE);
		Emulator.key(Emulator.FIRE);
		Emulator.key(Emulator.FIRE);
		Emulator.waitFor("the toss result", () -> state.byteStatZ == 4);
		// When byteStatII is 0 the player picks the side: LEFT bats and RIGHT bowls; otherwise the
		// computer picks.
		if (state.byteStatII == 0) {
			Emulator.key(bat ? Emulator.LEFT : Emulator.RIGHT);
			Emulator.key(Emulator.FIRE);
		}
		Emulator.waitFor("play", () -> state.byteStatZ == 10 && state.flagO);
		return state.flagE;
	}

	/** A new match in which the player bats or bowls, as the toss allows. */
	static void play(boolean bat) throws Exception {
		// The toss is left to the game, so the test retries up to 20 new matches until it gives
		// the wanted side.
		for (int i = 0; i < 20; i++) {
			newMatch();
			if (toPlay(bat) == bat) {
				return;
			}
		}
		fail("the toss never gave that side");
	}

	/**
	 * Six balls to each byteStatM, plus byteStatO; for example, 2 and 3 give 15.
	 */
	static int balls() {
		return state.byteStatM * 6 + state.byteStatO;
	}

	/** Plays one ball: bowls it, or lets the computer bowl it and plays a shot when asked. */
	static void playBall(boolean shot) {
		int balls = balls();
		// When the player bowls, the first '5' starts the delivery and the second, 300 ms later,
		// sends it.
		if (!state.flagE) {
			Emulator.key('5');
			Emulator.pause(300);
			Emulator.key('5');
		}
		// The loop presses '7' on every poll while flagM is set and flagF is not. The ball ends
		// when the count moves or when flagJ or flagS is set, as at an innings' end or a result.
		Emulator.waitFor("the ball's end", () -> {
			if (shot && state.flagM && !state.flagF) {
				Emulator.key('7');
			}
			return balls() != balls || state.flagJ || state.flagS;
		});
	}

	@Test
	public void newGameShowsTheInstructionsWhoseSkipStartsAMatch() throws Exception {
		newMatch();
		assertTrue(state.matchStarted);
		assertFalse(midlet.form.storyFlag);
		assertTrue(((StringItem) midlet.form.get(0)).getText().startsWith("Batting Instructions"));

		// paused, a tap on the New Game button drawn above the settings row
		Emulator.key(Emulator.RIGHT_SOFT);
		Emulator.waitFor("the menu after a pause", () -> Emulator.current() instanceof MainMenuCanvas);
		MainMenuCanvas menu = (MainMenuCanvas) Emulator.current();
		// The second right soft key opens the settings row; the second's pause lets it slide into
		// place.
		Emulator.key(Emulator.RIGHT_SOFT);
		Emulator.pause(1000);
		// The tap lands in the middle of the fifth button from the right edge, one and a half
		// buttons up. For example, a width of 240, buttons 40 wide and an offset of 0 give x = 40,
		// so the tap is at (60, height − 60).
		int size = ((Image[]) Emulator.field(menu, "buttonImages"))[1].getWidth();
		int x = menu.getWidth() - size * 5 + (Integer) Emulator.field(menu, "slideOffset");
		Emulator.device().pointerReleased(x + size / 2, menu.getHeight() - size * 3 / 2);
		Emulator.waitFor("the instructions", () -> Emulator.current() == midlet.form && midlet.form.storyFlag);
	}

	@Test
	public void setupChoosesTwoTeamsTheOversTheTossAndTheSide() throws Exception {
		newMatch();
		// Two teams can't be the same, so one RIGHT moves the player's team past the opponent's to
		// 2.
		Emulator.key(Emulator.RIGHT);
		assertEquals("the opponent's team is skipped", 2, state.playerTeam);
		Emulator.key(Emulator.DOWN);
		Emulator.key(Emulator.LEFT);
		Emulator.key(Emulator.LEFT);
		assertEquals(0, state.opponentTeam);
		Emulator.key(Emulator.FIRE);
		Emulator.waitFor("the overs", () -> state.byteStatZ == 1);
		// The overs step 2, 5, 7 and stay at 7, and the fifth key brings them back to 2.
		int[] overs = { 5, 7, 7, 5 };
		int[] keys = { Emulator.RIGHT, Emulator.RIGHT, Emulator.RIGHT, Emulator.LEFT };
		for (int i = 0; i < keys.length; i++) {
			Emulator.key(keys[i]);
			assertEquals(overs[i], state.byteStatN);
		}
		Emulator.key(Emulator.LEFT);
		// If the player wins the toss, false asks to bowl.
		toPlay(false);
		if (state.byteStatII == 0) {
			assertFalse("the player won the toss and chose to bowl", state.flagE);
		}
		assertEquals(2, state.byteStatN);
		assertEquals(0, balls());
	}

	@Test
	public void aShotChangesTheRunsOrWicketsAndTheBallCount() throws Exception {
		play(true);
		int runs = state.shortStatA, wickets = state.byteStatK;
		playBall(true);
		assertEquals(1, balls());
		assertTrue(state.shortStatA > runs || state.byteStatK > wickets);
	}

	@Test
	public void aBowledBallChangesTheComputersRunsOrWickets() throws Exception {
		// The first Fire starts the power bar in byteStatQ, and the second, sent at 12 or above,
		// bowls. byteStatP then is byteStatQ / 6; for example, 13 gives 2.
		play(false);
		Emulator.key(Emulator.FIRE);
		Emulator.waitFor("the power bar two thirds up", () -> state.byteStatQ >= 12);
		Emulator.key(Emulator.FIRE);
		assertEquals("the fire key bowls as 5 does", state.byteStatQ / 6, state.byteStatP);
		Emulator.waitFor("the ball's end", () -> balls() == 1 || state.flagJ || state.flagS);
		assertEquals(1, balls());
		assertTrue(state.shortStatB > 0 || state.byteStatL > 0);
	}

	@Test
	public void bothInningsEndInAResultThatGoesIntoTheHighScores() throws Exception {
		// With all three scores at 0, the innings' total must become the best score.
		state.bestScore = state.secondScore = state.thirdScore = 0;
		play(true);
		state.shortStatA = 12;
		// Setting the count to the last ball of the last over makes the next ball end the innings.
		state.byteStatM = (byte) (state.byteStatN - 1);
		state.byteStatO = 5;
		playBall(false);
		Emulator.waitFor("the end of the innings", () -> state.flagJ);
		Emulator.key(Emulator.LEFT_SOFT);
		// In the second innings the player bowls: flagE is false and byteStatA is 1.
		Emulator.waitFor("the second innings", () -> state.byteStatA == 1 && !state.flagE && state.byteStatZ == 10);
		state.byteStatM = (byte) (state.byteStatN - 1);
		state.byteStatO = 5;
		playBall(false);
		Emulator.waitFor("the result", () -> state.flagS);
		// Exactly one of byteStatS, byteStatT or a tie in the totals is counted.
		assertEquals(1, state.byteStatS + state.byteStatT + (state.shortStatA == state.shortStatB ? 1 : 0));
		Emulator.waitFor("the menu after the result", () -> Emulator.current() instanceof MainMenuCanvas);
		assertFalse(midlet.canResume);
		assertEquals(state.shortStatA, state.bestScore);
	}

	@Test
	public void resumeShowsTheScoreAndOversOfThePausedMatch() throws Exception {
		play(false);
		playBall(false);
		int runs = state.shortStatB, wickets = state.byteStatL, balls = balls();
		Emulator.key(Emulator.RIGHT_SOFT);
		Emulator.waitFor("the menu with Resume", () -> Emulator.current() instanceof MainMenuCanvas && midlet.canResume);
		// Resume has to overwrite this value, so the equal totals below show they were read back
		// from what the pause saved.
		state.shortStatB = -1;
		Emulator.key(Emulator.LEFT_SOFT);
		Emulator.waitFor("the match again", () -> Emulator.current() == midlet.game && !state.gameOver);
		assertEquals(runs, state.shortStatB);
		assertEquals(wickets, state.byteStatL);
		assertEquals(balls, balls());
	}

	@Test
	public void highScoreScreenListsTheThreeBestWithAPausedMatchsScore() throws Exception {
		// The paused total of 30 goes between 50 and 20, and 10 drops out, giving the text checked
		// below.
		state.bestScore = 50;
		state.secondScore = 20;
		state.thirdScore = 10;
		newMatch();
		state.shortStatA = 30;
		Emulator.key(Emulator.RIGHT_SOFT);
		Emulator.waitFor("the menu after a pause", () -> Emulator.current() instanceof MainMenuCanvas);
		// Window 12 is the High Score screen, whose title the next assertion checks.
		midlet.ShowWindow(12);
		Emulator.waitFor("the High Score screen", () -> Emulator.current() == midlet.form);
		assertEquals("High Score", midlet.form.getTitle());
		assertEquals("1. 50\n2. 30\n3. 20", ((StringItem) midlet.form.get(0)).getText());
	}
}
