/*
 * Draws a full-screen main menu and turns taps and key presses into CommandListener callbacks. A
 * centre play or resume button pulses in size, and a row of four buttons drawn from the help,
 * sound, about and exit images slides in from the right edge while menuOpen is set. A button fixed
 * at the bottom-right corner toggles menuOpen. Input handlers set selectedIndex, then send
 * primaryCommand to the listener, or secondaryCommand on the right soft key. A thread started in
 * showNotify repaints every frameDelay milliseconds while visible and waits after hideNotify, and
 * each paint also steps the slide and pulse animations.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuCanvas extends Canvas implements Runnable {

	private Premium_League league;

	private int screenWidth;

	private int screenHeight;

	private int lineHeight;

	private int itemHeight;

	private CommandListener commandListener;

	private int itemCount = 0;

	private int selectedIndex = 0;

	/**
	 * Fixed capacity: appendItem throws ArrayIndexOutOfBoundsException on the 21st item.
	 */
	private String[] items = new String[20];

	/**
	 * topIndex and bottomIndex bound an inclusive window of at most visibleRows entries, kept
	 * around selectedIndex by updateScrollWindow.
	 */
	private int topIndex = 0;

	private int bottomIndex = 0;

	private Command primaryCommand;

	private Command secondaryCommand;

	private int padding;

	private int visibleRows;

	private Image backgroundImage = null;

	private boolean visible;

	/**
	 * Milliseconds run() waits between repaints while the canvas is visible.
	 */
	private int frameDelay = 30;

	private Thread thread;

	private Image[] buttonImages;

	private Image selectionImage;

	private boolean menuOpen = false;

	/**
	 * Added to the x of every sliding button: getWidth() puts the row just off the right edge and
	 * 0 shows it fully. It is read through getWidth() while fields initialize, before the
	 * constructor body runs.
	 */
	private int slideOffset = getWidth();

	private float scaleX = 0.7f;

	private float scaleY = 0.7f;

	private boolean pulsingUp = true;

	/**
	 * Cycles 0..100 once per paint, and paint draws the selection highlight only when it is a
	 * multiple of 3, so the highlight blinks.
	 */
	private int frameCounter = 0;

	private boolean ready = false;

	private byte layoutMode = 0;

	private byte keyState = 0;

	/**
	 * Field initializers run while screenHeight is still 0, so this starts at 60; initLayout then
	 * sets it from the real height.
	 */
	private int hiddenOffset = screenHeight + 60;

	private int spareIndex = 0;

	private boolean aborted = false;

	static {
		try {
			Image.createImage("/upArrow.png");
			Image.createImage("/downArrow.png");
		} catch (Exception e) {
		}
	}

	/**
	 * Moves the window only as far as needed to contain selectedIndex. Example with visibleRows 6
	 * and window 0..5: selecting 7 gives bottom 7, top 2. The third branch widens a short window
	 * upward after a removal, and the final clamps keep it inside 0..itemCount-1.
	 */
	private void updateScrollWindow() {
		if (selectedIndex < topIndex) {
			topIndex = selectedIndex;
			bottomIndex = topIndex + visibleRows - 1;
		} else if (selectedIndex > bottomIndex) {
			bottomIndex = selectedIndex;
			topIndex = bottomIndex - visibleRows + 1;
		} else if (bottomIndex - topIndex < visibleRows - 1) {
			topIndex--;
		}
		if (bottomIndex >= itemCount) {
			bottomIndex = itemCount - 1;
		}
		if (topIndex < 0) {
			topIndex = 0;
		}
	}

	public final void pointerPressed(int x, int y) {
	}

	/**
	 * Each hit test passes SaveData.isWithin a point built from a button's slot plus half its
	 * size, half its width and height, the touch point and 0.05. Sliding slots add slideOffset, so
	 * while the row is slid out their points sit right of the screen. Indices from the sliding row
	 * are one higher once a match has started, making room for index 1 on the extra button above
	 * help.
	 */
	public final void pointerReleased(int x, int y) {
		if (league.gameSettings.matchStarted) {
			if (menuOpen) {
				if (SaveData.isWithin(getWidth() - buttonImages[1].getWidth() * 5 + slideOffset + buttonImages[1].getWidth() / 2,
						getHeight() - buttonImages[1].getHeight() / 2 - buttonImages[1].getHeight(),
						buttonImages[1].getWidth() / 2, buttonImages[1].getHeight() / 2, x, y,
						0.05f)) {
					selectedIndex = 1;
					menuOpen = false;
					if ((primaryCommand != null) && (commandListener != null)) {
						commandListener.commandAction(primaryCommand, this);
					}
				}
			}
		}
		// The corner button is not offset by slideOffset and only toggles menuOpen, sending no
		// command.
		if (SaveData.isWithin(getWidth() - buttonImages[3].getWidth() / 2, getHeight() - buttonImages[3].getHeight() / 2,
				buttonImages[3].getWidth() / 2, buttonImages[3].getHeight() / 2, x, y, 0.05f)) {
			menuOpen = !menuOpen;
		}
		if (SaveData.isWithin(getWidth() / 2 - (buttonImages[0].getWidth() - 10), getHeight() / 2,
				buttonImages[0].getWidth(), buttonImages[0].getHeight(), x, y, 0.05f)) {
			selectedIndex = 0;
			if ((primaryCommand != null) && (commandListener != null)) {
				commandListener.commandAction(primaryCommand, this);
			}
			menuOpen = false;
		}
		if (SaveData.isWithin(
				getWidth() - (buttonImages[4].getWidth() << 1) + slideOffset + buttonImages[1].getWidth() / 2,
				getHeight() - buttonImages[4].getHeight() / 2, buttonImages[4].getWidth() / 2,
				buttonImages[4].getHeight() / 2, x, y, 0.05f)) {
			if (league.gameSettings.matchStarted) {
				selectedIndex = 6;
			}
			else {
				selectedIndex = 5;
			}
			if ((primaryCommand != null) && (commandListener != null)) {
				commandListener.commandAction(primaryCommand, this);
			}
			menuOpen = false;
		}
		if (SaveData.isWithin(
				getWidth() - buttonImages[4].getWidth() * 3 + slideOffset + buttonImages[1].getWidth() / 2,
				getHeight() - buttonImages[4].getHeight() / 2, buttonImages[4].getWidth() / 2,
				buttonImages[4].getHeight() / 2, x, y, 0.05f)) {
			if (league.gameSettings.matchStarted) {
				selectedIndex = 5;
			}
			else {
				selectedIndex = 4;
			}
			if ((primaryCommand != null) && (commandListener != null)) {
				commandListener.commandAction(primaryCommand, this);
			}
			menuOpen = false;
		}
		if (SaveData.isWithin(
				getWidth() - (buttonImages[2].getWidth() << 2) + slideOffset + buttonImages[1].getWidth() / 2,
				getHeight() - buttonImages[2].getHeight() / 2, buttonImages[2].getWidth() / 2,
				buttonImages[2].getHeight() / 2, x, y, 0.05f)) {
			if (league.gameSettings.matchStarted) {
				selectedIndex = 4;
			}
			else {
				selectedIndex = 3;
			}
			if ((primaryCommand != null) && (commandListener != null)) {
				commandListener.commandAction(primaryCommand, this);
			}
			menuOpen = false;
		}
		if (SaveData.isWithin(getWidth() - buttonImages[1].getWidth() * 5 + slideOffset + buttonImages[1].getWidth() / 2,
				getHeight() - buttonImages[1].getHeight() / 2, buttonImages[1].getWidth() / 2,
				buttonImages[1].getHeight() / 2, x, y, 0.05f)) {
			if (league.gameSettings.matchStarted) {
				selectedIndex = 3;
			}
			else {
				selectedIndex = 2;
			}
			if ((primaryCommand != null) && (commandListener != null)) {
				commandListener.commandAction(primaryCommand, this);
			}
			menuOpen = false;
		}
		// Runs after every tap, whether or not a button was hit.
		updateScrollWindow();
		repaint();
	}

	public final void keyPressed(int keyCode) {
		System.out.println("currentSelect....................."+selectedIndex);
		// Fire only sends the primary command when the menu is open and something other than play
		// (index 0) is selected; either way the menu closes.
		if ((keyCode == league.fireKeyCode) || (keyCode == 103)) {
			if (menuOpen) {
				if (selectedIndex != 0 &&primaryCommand != null) {
					if (commandListener != null) {
						commandListener.commandAction(primaryCommand, this);
					}
				}				
			}
			menuOpen = false;
			updateScrollWindow();
			repaint();
		}
		// With the menu closed, the left soft key sends the primary command with whatever
		// selectedIndex currently holds.
		if (keyCode == league.leftSoftKeyCode && !menuOpen) {
			if (primaryCommand != null) {
				if (commandListener != null) {
					commandListener.commandAction(primaryCommand, this);
				}
			}
			menuOpen = false;
			repaint();
		}
		// Opening preselects index 1 when the game can resume and 2 otherwise; closing resets to
		// 0. The secondary command is sent on both transitions.
		if (keyCode == league.rightSoftKeyCode) {
			menuOpen = !menuOpen;
			if (menuOpen) {
				if (league.canResume) {
					selectedIndex = 1;
				}
				else {
					selectedIndex = 2;
				}
			}
			else {
				selectedIndex = 0;
			}
			if (secondaryCommand != null) {
				if (commandListener != null) {
					commandListener.commandAction(secondaryCommand, this);
				}
			}
			repaint();
		}
		switch (getGameAction(keyCode)) {
			case Canvas.UP:
			case Canvas.LEFT: {
				if (menuOpen && itemCount > 0) {
					// Adding itemCount before the second modulo keeps the result non-negative:
					// with itemCount 7, index 0 gives (-1 % 7 + 7) % 7 = 6. The checks below then
					// step past indices with no button in the current mode, for example index 1
					// becomes 0 before a match starts.
					selectedIndex = ((selectedIndex - 1) % itemCount + itemCount) % itemCount;
					if (!league.gameSettings.matchStarted) {
						if (selectedIndex == 6) {
							selectedIndex = 4;
						}
						else if (selectedIndex == 1) {
							selectedIndex = 0;
						}
					}
					else if (selectedIndex == 7) {
						selectedIndex = 5;
					}
					else if (selectedIndex == 2) {
						selectedIndex = 1;
					}					
					repaint();
				}
				break;
			}
			case Canvas.DOWN:
			case Canvas.RIGHT: {
				if (menuOpen && itemCount > 0) {
					// Same skipping as going up but forward: before a match starts, 0 steps to 1,
					// which is then moved on to 2.
					selectedIndex = (selectedIndex + 1) % itemCount;
					if (!league.gameSettings.matchStarted) {
						if (selectedIndex == 6) {
							selectedIndex = 0;
						}
						else if (selectedIndex == 1) {
							selectedIndex = 2;
						}
					}
					 else if (selectedIndex == 7) {
						selectedIndex = 0;
					}					
					else  if (selectedIndex == 2) {
						selectedIndex = 3;
					}					
					repaint();
				}
				break;
			}
		}
	}

	/**
	 * setFullScreenMode is called before initLayout so that getWidth and getHeight report the
	 * full-screen size.
	 */
	public MainMenuCanvas(String title, Premium_League league) {
		setFullScreenMode(true);
		this.league = league;
		this.initLayout();
	}

	private void initLayout() {
		screenWidth = getWidth();
		screenHeight = getHeight();
		lineHeight = 24;
		padding = 10;
		frameDelay = 30;
		// Example: a 320-pixel-high screen gives an item height of 15.
		itemHeight = screenHeight / 21;
		visibleRows = 6;
		hiddenOffset = screenHeight + 60;
		layoutMode = 0;
	}

	/**
	 * The background is reloaded only if hideNotify released it. buttonImages is rebuilt each
	 * time, and if a load fails the message is printed and later slots stay null, so paint's catch
	 * absorbs the resulting exceptions. After the first call, notify wakes the run loop from its
	 * indefinite wait.
	 */
	public final void showNotify() {
		setFullScreenMode(true);
		league.splashScreen.releaseImages();
		ready = false;
		aborted = false;
		initLayout();
		try {
			if (backgroundImage == null) {
				backgroundImage = Image.createImage("/front.jpg");
			}
			Image.createImage("/buttons/back1.png");
			{
				buttonImages = new Image[6];
				buttonImages[0] = Image.createImage("/buttons/play.png");
				buttonImages[1] = Image.createImage("/buttons/help.png");
				buttonImages[2] = Image.createImage("/buttons/about.png");
				buttonImages[3] = Image.createImage("/buttons/setting.png");
				buttonImages[4] = Image.createImage("/buttons/soundon.png");
				buttonImages[5] = Image.createImage("/buttons/soundoff.png");
				selectionImage = Image.createImage("/buttons/btnselection.png");
			}
		}
		catch (Exception e) {
			System.out.println("ex in createimage paint menu");
		}
		visible = true;
		try {
			if (thread == null) {
				thread = new Thread(this);
				thread.start();
			}
			else {
				synchronized (this) {
					notify();
				}
			}
		}
		catch (Exception e) {
		}
	}

	public final void releaseImage() {
		backgroundImage = null;
		System.gc();
	}

	/**
	 * Setting visible false makes run() switch to an untimed wait until showNotify notifies it
	 * again.
	 */
	public final void hideNotify() {
		league.stopSound(1);
		visible = false;
		releaseImage();
	}

	public final void paint(Graphics g) {
		try {
			if (frameCounter < 100) {
				frameCounter++;
			}
			else {
				frameCounter = 0;
			}
			if (backgroundImage != null) {
				g.drawImage(backgroundImage, screenWidth / 2, screenHeight / 2, Graphics.VCENTER | Graphics.HCENTER);
			}
			if (!league.canResume) {
				// Anchor 0 means top-left, so the pulsing scale grows the button down and to the
				// right from a fixed corner.
				g.drawImage(SaveData.scaleImage(buttonImages[0], scaleX, scaleY), getWidth() / 2 - buttonImages[0].getWidth() - 10, getHeight() / 2, 0);
			}
			else {
				g.drawImage(SaveData.scaleImage(Image.createImage("/buttons/resume.png"), scaleX, scaleY), getWidth() / 2 - buttonImages[0].getWidth() - 10, getHeight() / 2, 0);
			}
			// Highlight positions depend on canResume: without it indices 2..5 map to the slots 5,
			// 4, 3 and 2 button widths from the right edge. With it, index 1 is the raised slot
			// above help and 3..6 take those same four slots.
			if (frameCounter % 3 == 0) {
				if (!league.canResume) {
					switch (selectedIndex) {
						case 2: {
							g.drawImage(selectionImage, getWidth() - buttonImages[1].getWidth() * 5 + slideOffset - 4, getHeight() - buttonImages[1].getHeight(), 0);
							break;
						}
						case 3: {
							g.drawImage(selectionImage, getWidth() - (buttonImages[2].getWidth() << 2) + slideOffset - 4, getHeight() - buttonImages[4].getHeight(), 0);
							break;
						}
						case 4: {
							g.drawImage(selectionImage, getWidth() - buttonImages[2].getWidth() * 3 + slideOffset - 4, getHeight() - buttonImages[2].getHeight(), 0);
							break;
						}
						case 5: {
							g.drawImage(selectionImage, getWidth() - (buttonImages[2].getWidth() << 1) + slideOffset - 4, getHeight() - buttonImages[2].getHeight(), 0);
							break;
						}
					}
				}
				else {
					switch (selectedIndex) {
						case 1: {
							g.drawImage(selectionImage, getWidth() - buttonImages[1].getWidth() * 5 + slideOffset - 4, getHeight() - (buttonImages[1].getHeight() << 1), 0);
							break;
						}
						case 3: {
							g.drawImage(selectionImage, getWidth() - buttonImages[1].getWidth() * 5 + slideOffset - 4, getHeight() - buttonImages[1].getHeight(), 0);
							break;
						}
						case 4: {
							g.drawImage(selectionImage, getWidth() - (buttonImages[2].getWidth() << 2) + slideOffset - 4, getHeight() - buttonImages[4].getHeight(), 0);
							break;
						}
						case 5: {
							g.drawImage(selectionImage, getWidth() - buttonImages[2].getWidth() * 3 + slideOffset - 4, getHeight() - buttonImages[2].getHeight(), 0);
							break;
						}
						case 6: {
							g.drawImage(selectionImage, getWidth() - (buttonImages[2].getWidth() << 1) + slideOffset - 4, getHeight() - buttonImages[2].getHeight(), 0);
							break;
						}
					}
				}
			}
			// Button backgrounds go down first so the icons drawn after them appear on top. The
			// fifth one, under the settings button, is not offset by slideOffset.
			g.drawImage(Image.createImage("/buttons/btn.png"), getWidth() - buttonImages[1].getWidth() * 5 + slideOffset, getHeight() - buttonImages[1].getHeight(), 0);
			g.drawImage(Image.createImage("/buttons/btn.png"), getWidth() - (buttonImages[1].getWidth() << 2) + slideOffset, getHeight() - buttonImages[1].getHeight(), 0);
			g.drawImage(Image.createImage("/buttons/btn.png"), getWidth() - buttonImages[1].getWidth() * 3 + slideOffset, getHeight() - buttonImages[1].getHeight(), 0);
			g.drawImage(Image.createImage("/buttons/btn.png"), getWidth() - (buttonImages[1].getWidth() << 1) + slideOffset, getHeight() - buttonImages[1].getHeight(), 0);
			g.drawImage(Image.createImage("/buttons/btn.png"), getWidth() - buttonImages[1].getWidth(), getHeight() - buttonImages[1].getHeight(), 0);
			if (league.gameSettings.matchStarted) {
				g.drawImage(Image.createImage("/buttons/playbtn.png"), getWidth() - buttonImages[1].getWidth() * 5 + slideOffset, getHeight() - (buttonImages[1].getHeight() << 1), 0);
			}
			g.drawImage(buttonImages[1], getWidth() - buttonImages[1].getWidth() * 5 + slideOffset, getHeight() - buttonImages[1].getHeight(), 0);
			if (league.gameSettings.soundMuted) {
				g.drawImage(buttonImages[5], getWidth() - (buttonImages[2].getWidth() << 2) + slideOffset, getHeight() - buttonImages[4].getHeight(), 0);
			}
			else {
				g.drawImage(buttonImages[4], getWidth() - (buttonImages[2].getWidth() << 2) + slideOffset, getHeight() - buttonImages[4].getHeight(), 0);
			}
			g.drawImage(buttonImages[2], getWidth() - buttonImages[2].getWidth() * 3 + slideOffset, getHeight() - buttonImages[2].getHeight(), 0);
			g.drawImage(Image.createImage("/buttons/exit.png"), getWidth() - (buttonImages[2].getWidth() << 1) + slideOffset, getHeight() - buttonImages[2].getHeight(), 0);
			g.drawImage(buttonImages[3], getWidth() - buttonImages[3].getWidth(), getHeight() - buttonImages[3].getHeight(), 0);
			// The slide moves 10 pixels per paint: on a 240-wide screen the row takes 24 paints to
			// come fully in or out.
			if (menuOpen) {
				if (slideOffset > 0) {
					slideOffset -= 10;
				}
			}
			else {
				if (slideOffset < getWidth()) {
					slideOffset += 10;
				}
			}
			// pulse the play/resume button scale between 0.7 and 0.9
			if (scaleX < 0.9f && pulsingUp) {
				scaleX += 0.01f;
				scaleY += 0.01f;
			}
			else {
				pulsingUp = false;
			}
			if (scaleX > 0.7f && !pulsingUp) {
				scaleX -= 0.01f;
				scaleY -= 0.01f;
				// Returning keeps pulsingUp false through the whole shrink; once the scale is back
				// to 0.7, execution falls through and the grow phase restarts. Float steps of 0.01
				// make both bounds approximate.
				return;
			}
			pulsingUp = true;
		}
		catch (Exception e) {
			System.out.println(" in menu paint error hai ");
			e.printStackTrace();
		}
	}

	/**
	 * Clears a slot only when the same Command object is passed; any other command is ignored.
	 */
	public final void removeCommand(Command command) {
		if (command == primaryCommand) {
			primaryCommand = null;
		}
		else if (command == secondaryCommand) {
			secondaryCommand = null;
		}
	}

	public final void addCommand(Command command) {
		int commandType = command.getCommandType();
		// Back, cancel and exit commands become the right-soft-key command and all others the
		// primary one; a later command of the same kind replaces the earlier one.
		if ((commandType == Command.BACK) || (commandType == Command.CANCEL) || (commandType == Command.EXIT)) {
			secondaryCommand = command;
		}
		else {
			primaryCommand = command;
		}
	}

	public final void setCommandListener(CommandListener listener) {
		commandListener = listener;
	}

	public final void addItem(String item) {
		appendItem(item);
	}

	public final void appendItem(String item) {
		items[itemCount] = item;
		itemCount++;
		// Grows the visible window by one until it holds visibleRows entries. Example: after the
		// first item bottomIndex stays 0, and after the second it becomes 1.
		if ((bottomIndex - topIndex < visibleRows - 1) && (bottomIndex < itemCount - 1)) {
			bottomIndex++;
		}
	}

	public final int getSelectedIndex() {
		return selectedIndex;
	}

	public final void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public final int getItemCount() {
		return itemCount;
	}

	public final void removeItem(int index) {
		if ((itemCount <= 0) || (itemCount <= 0)) {
			return;
		}
		// Shifts later items left over the removed slot and clears the last one. selectedIndex is
		// left unchanged; only the window is re-clamped.
		for (int i = index; i < itemCount - 1; i++) {
			items[i] = items[i + 1];
		}
		items[itemCount - 1] = null;
		itemCount--;
		updateScrollWindow();
		repaint();
	}

	public final void run() {
		Thread myThread = Thread.currentThread();
		// The loop ends once the thread field no longer refers to this thread. Both waits sit in
		// synchronized blocks because Object.wait requires holding the monitor, and exceptions
		// from the waits are ignored so the loop keeps going.
		while (myThread == thread) {
			try {
				if (visible) {
					synchronized (this) {
						wait(frameDelay);
					}
					repaint();
				}
				else {
					synchronized (this) {
						wait();
					}
				}
			}
			catch (Exception e) {
			}
		}
	}
}
