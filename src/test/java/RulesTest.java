/*
 * Checks rules that work without the UI: how insertScore ranks a total among the three best,
 * SaveData's round trip through the "Cricket" record store, BitmapFont's widths and anchors, and
 * scaleImage's sizes. insertScore is private, so it is called through Emulator's reflection.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class RulesTest {

	static Premium_League midlet;

	@BeforeClass
	public static void startMidlet() throws Exception {
		midlet = Emulator.start();
	}

	@Test
	public void insertScoreKeepsTheThreeBestBestFirst() throws Exception {
		SaveData state = midlet.gameSettings;
		state.bestScore = state.secondScore = state.thirdScore = 0;
		// Each total goes in at its rank and pushes the lower ones down. So 10 gives {10,0,0},
		// then 30 gives {30,10,0}, then 20 gives {30,20,10}. An equal 30 goes below the 30 already
		// there, giving {30,30,20}. 5 ranks below all three and changes nothing, and 40 gives
		// {40,30,30}.
		int[] runs = { 10, 30, 20, 30, 5, 40 };
		int[][] table = { { 10, 0, 0 }, { 30, 10, 0 }, { 30, 20, 10 }, { 30, 30, 20 }, { 30, 30, 20 }, { 40, 30, 30 } };
		for (int i = 0; i < runs.length; i++) {
			state.shortStatA = (short) runs[i];
			Emulator.call(midlet.game, "insertScore");
			assertArrayEquals("after " + runs[i], table[i], new int[] { state.bestScore, state.secondScore, state.thirdScore });
		}
	}

	@Test
	public void saveDataStartsFreshAndReadsBackWhatItSaved() throws Exception {
		// With the store gone, load writes its six fresh records.
		RecordStore.deleteRecordStore("Cricket");
		SaveData data = new SaveData();
		data.load();
		assertTrue(data.gameOver);
		assertFalse(data.matchStarted || data.soundMuted || data.settingToggle);
		RecordStore store = RecordStore.openRecordStore("Cricket", false);
		assertEquals(6, store.getNumRecords());
		store.closeRecordStore();

		// These fields are spread over the store's records, and −15 checks that a negative short
		// reads back.
		data.soundMuted = data.settingToggle = data.matchStarted = data.flagV = true;
		data.bestScore = 70;
		data.matchesPlayed = 2;
		data.dayNumber = 94;
		data.shortStatJ = -15;
		data.byteStatII = 1;
		data.playerTeam = 5;
		data.opponentTeam = 7;
		data.saveAll();
		SaveData read = new SaveData();
		read.load();
		assertTrue(read.soundMuted && read.settingToggle && read.matchStarted && read.flagV);
		assertEquals(70, read.bestScore);
		assertEquals(2, read.matchesPlayed);
		assertEquals(94, read.dayNumber);
		assertEquals(-15, read.shortStatJ);
		assertEquals(1, read.byteStatII);
		assertEquals(5, read.playerTeam);
		assertEquals(7, read.opponentTeam);

		// save() writes the two settings and leaves the game data as it was
		data.soundMuted = false;
		data.bestScore = 80;
		data.save();
		read.load();
		assertFalse(read.soundMuted);
		assertEquals(70, read.bestScore);
	}

	@Test
	public void bitmapFontMeasuresUnknownCharactersAsSpacesAndAnchorsTheText() {
		assertEquals(11, midlet.font.stringWidth("A"));
		// The unknown é is measured as a space, so 11 + 4 + 4.
		assertEquals(11 + 4 + 4, midlet.font.stringWidth("A\u00e9 "));

		// The glyph strip is opaque black, and its widths 3, 5 and 2 add up to its 10 columns. So
		// "AB" is 8 wide, and drawing it red proves the colour is applied.
		int[] black = new int[10 * 4];
		for (int i = 0; i < black.length; i++) {
			black[i] = 0xFF000000;
		}
		BitmapFont font = new BitmapFont(Image.createRGBImage(black, 10, 4, true), "AB ", new int[] { 3, 5, 2 }, 0);
		// From x = 20, "AB" starts at 20 for LEFT, 20 − 8 = 12 for RIGHT and 20 − 4 = 16 for
		// HCENTER.
		int[][] anchors = { { Graphics.LEFT | Graphics.TOP, 20, 10 }, { Graphics.RIGHT | Graphics.TOP, 12, 10 },
				{ Graphics.HCENTER | Graphics.TOP, 16, 10 }, { Graphics.LEFT | Graphics.BOTTOM, 20, 4 } };
		for (int i = 0; i < anchors.length; i++) {
			Image image = Image.createImage(40, 20);
			font.drawStringColored(image.getGraphics(), "AB", 20, 10, anchors[i][0], 0xFF0000);
			int[] pixels = new int[40 * 20];
			image.getRGB(pixels, 0, 40, 0, 0, 40, 20);
			int first = 0;
			// Scans row by row for the first red pixel; this relies on the text being drawn.
			while ((pixels[first] & 0xFFFFFF) != 0xFF0000) {
				first++;
			}
			assertEquals("anchor " + anchors[i][0], anchors[i][1], first % 40);
			assertEquals("anchor " + anchors[i][0], anchors[i][2], first / 40);
		}
	}

	@Test
	public void scaleImageGivesTheScaledSize() {
		// 32 × 0.7 = 22.4 gives 22; the second call uses doubles, with 176 × 0.5 = 88 and 220 ×
		// 0.25 = 55.
		Image scaled = SaveData.scaleImage(Image.createImage(32, 32), 0.7f, 0.7f);
		assertEquals(22, scaled.getWidth());
		assertEquals(22, scaled.getHeight());
		scaled = SaveData.scaleImage(Image.createImage(176, 220), 0.5, 0.25);
		assertEquals(88, scaled.getWidth());
		assertEquals(55, scaled.getHeight());
	}
}
