/*
 * Runs a cricket game as a MIDlet: the constructor loads saved settings, builds the game canvas,
 * menu and info form, and preloads seven MIDI players. Every screen change goes through
 * ShowWindow, which takes a numeric screen code and records it in appState. commandAction turns
 * soft-key presses into new codes from appState and the menu selection, so the menu's item order
 * and the case numbers in ShowWindow must stay in step. playSound and stopSound share the Player
 * fields, and only one sound plays at a time.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Premium_League extends MIDlet implements CommandListener {

	public Display display;
	SplashScreen splashScreen;
	/**
	 * Current screen code as set by ShowWindow; commandAction builds the next code as appState *
	 * 10 + selection and goes back with appState / 10.
	 */
	private int appState;
	/**
	 * Mirrors gameSettings.matchStarted when the menu is rebuilt and decides whether a Resume item
	 * is present, which shifts every other menu index by one.
	 */
	boolean canResume = false;
	private MainMenuCanvas menu;
	private Command okCommand;
	public Command back, exit, clickAd;
	private Command selectCommand;
	public Command skip;

	/**
	 * Shared by the instructions, high score, help and about screens; each ShowWindow case resets
	 * its header and commands before showing it.
	 */
	public InfoForm form = null;
	public short start1 = 0;
	private boolean isPaused = false;
	public boolean scoreScreen = false;
	int upKeyCode = -1, downKeyCode = -2, leftSoftKeyCode = -6,
			rightSoftKeyCode = -7, fireKeyCode = -5;

	public CricketCanvas game;
	SaveData gameSettings;
	BitmapFont font;

	private Player shotSound;
	private Player outSound;
	private Player levelCompleteSound;
	private Player gameLostSound;
	private Player tossSound;
	private Player sixRunsSound;
	private Player pitchShotSound;

	public Premium_League() {
		okCommand = new Command("Ok", Command.OK, 2);
		back = new Command("Back", Command.CANCEL, 1);
		exit = new Command("Exit", Command.CANCEL, 2);
		clickAd = new Command("Click Ad", Command.CANCEL, 2);
		selectCommand = new Command("Select", Command.OK, 1);
		skip = new Command("Skip", Command.OK, 1);

		display = Display.getDisplay(this);

		// initialize the game settings
		gameSettings = new SaveData();
		gameSettings.load(); // load all the game settings
		splashScreen = new SplashScreen(this);// Create a new object of Flash
												// screen

		try {
			shotSound = Manager.createPlayer(new DataInputStream(getClass()
					.getResourceAsStream("/sound/Shot.mid")), "audio/midi");

			outSound = Manager.createPlayer(new DataInputStream(getClass()
					.getResourceAsStream("/sound/out.mid")), "audio/midi");
			levelCompleteSound = Manager.createPlayer(new DataInputStream(
					getClass()
							.getResourceAsStream("/sound/lavelComp.mid")),
					"audio/midi");
			gameLostSound = Manager.createPlayer(new DataInputStream(getClass()
					.getResourceAsStream("/sound/gameLost.mid")), "audio/midi");
			tossSound = Manager.createPlayer(new DataInputStream(getClass()
					.getResourceAsStream("/sound/tosscoin.mid")),
					"audio/midi");
			sixRunsSound = Manager.createPlayer(new DataInputStream(getClass()
					.getResourceAsStream("/sound/sixruns.mid")), "audio/midi");

			pitchShotSound = Manager.createPlayer(new DataInputStream(getClass()
							.getResourceAsStream("/sound/PitchShot.mid")),
					"audio/midi");
		} catch (Exception e) {

		}

		game = new CricketCanvas(this, gameSettings);
		menu = new MainMenuCanvas("Menu", this);// Creat a new object of Main
												// Menu
		menu.setCommandListener(this);// For setting commands for menu screen
		form = new InfoForm("High score", this);
		form.setCommandListener(this);

	}

	public void quitApp() {
		try {
			// destroyApp already saves the settings and calls notifyDestroyed, so the call below
			// follows a save that has completed.
			destroyApp(true);// Destroy APP is called before the game is
								// destroyed.
			notifyDestroyed();// Notifies that the game is destroyed
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/** This Method is used to display error alerts. */
	public void showAlert(String msg) {
		Alert alert = new Alert("Error Message", msg, null, null);

		// An alert that will modally dismiss.
		alert.setTimeout(Alert.FOREVER);
		display.setCurrent(alert);
	}

	/**
	 * Returns to the main menu, offering Resume if a match is in progress
	 */
	public void resumeMidlet() {
		// canResume is set to match the saved match flag, so the Resume item appears only while a
		// match is in progress.
		if (gameSettings.matchStarted) {
			canResume = true;
		} else {
			if (!gameSettings.matchStarted) {
				canResume = false;
			}
		}
		ShowWindow(1);
	}

	/**
	 * Create Main Menu Screen
	 */
	private void updateMenu(int screen) {
		switch (screen) {
		case 1: // main menu
			int size = menu.getItemCount();
			// Each removal shifts the remaining items up, so removing index 0 once per original
			// item empties the list.
			for (int i = 0; i < size; i++) {
				menu.removeItem(0);
			}
			menu.setTitle("");
			try {
				if (canResume) {
					menu.appendItem("Resume");
				}
				menu.appendItem("New Game");
				menu.appendItem("High Score");
				menu.appendItem("Help");
				// The sound item's label shows the current mute state and flips when case 14
				// toggles it.
				if (gameSettings.soundMuted != true) {
					menu.addItem("Sound-On");
				} else {
					menu.addItem("Sound-Off");
				}

				menu.appendItem("About Us");
				menu.appendItem("Exit");
			} catch (Exception e) {

			}

			// The main menu offers Click Ad instead of Back, since there is no earlier screen to
			// return to.
			menu.addCommand(clickAd);
			menu.removeCommand(back);
			break;
		case 14: // sound toggle
			// Flips the mute flag, saves it at once so it survives a restart, then rebuilds the
			// menu so the item label matches.
			if (gameSettings.soundMuted != true) {
				gameSettings.soundMuted = true;
			} else if (gameSettings.soundMuted == true) {
				gameSettings.soundMuted = false;
			}
			
			if(gameSettings.matchStarted)
				menu.setSelectedIndex(3);
			else
				menu.setSelectedIndex(2);

			gameSettings.save();
			updateMenu(1);
			break;

		default:
			break;
		}
		// Runs after every case, so Select is present again even after commandAction removed it on
		// the previous press.
		menu.addCommand(selectCommand);
	}

	/**
	 * Displays the required screen
	 * 
	 */
	public void ShowWindow(int screen) {

		switch (screen) {
		case 0: // splash screen
			display.setCurrent(splashScreen);
			appState = screen;
			break;
		case 1: // main menu
		case 14: // sound toggle
			updateMenu(screen);
			// Code 1 shows the menu with the first item selected. For code 14, 14 / 100 is 0, so
			// the first inner branch runs and the menu stays on screen.
			if (screen == 1) {
				display.setCurrent(menu);
				menu.setSelectedIndex(0);
			} else {
				if (screen != 13
						&& screen / 100 == 0) {
					if (display.getCurrent() != menu)
						display.setCurrent(menu);
					menu.setSelectedIndex(0);
				} else
				{
					display.setCurrent(menu);	
					if (canResume)
						menu.setSelectedIndex(3);
					else
						menu.setSelectedIndex(2);
				}
					
			}

			appState = screen;

			// the sound toggle returns to the main menu state
			if (appState == 14) {
				// Storing 1 keeps the next Select press computing codes from the main menu, e.g. 1
				// * 10 + 4 = 14 toggles sound again.
				appState = 1;
			}
			// Leaving for the menu silences the level-complete and game-lost tunes, which may
			// still be playing at the end of a match.
			stopSound(3);
			stopSound(4);
			break;
		case 10: // resume game
			// Settings are reloaded before resumeGame so the canvas continues from the last saved
			// state.
			menu.releaseImage();
			gameSettings.load();
			game.resumeGame();
			display.setCurrent(game);
			appState = screen;
			break;
		case 11: // instructions before a new game
			form.setHeader("");
			form.addCommand(skip);
			form.addCommand(clickAd);
			// storyFlag lets the Skip command start a new match; commandAction ignores Skip while
			// it is false.
			form.storyFlag = true;
			form.setHeader("Instructions");
			form.setBody("Batting Instructions:\n" + "\n"
					+ "Batting :\n" + "\n"
					+ "To move batsman left/right: Use left/right Dpad key or 4/6 key .\n"
					+ "\n"
					+ " Use 1/4/7 key: To play Off-side shots.\n"
					+ "\n"
					+ "Use 5/8 key: To play straight shots.\n"
					+ "\n"
					+ "Use 3/6/9 key: To play On-side shots.\n"
					+ "\n"
					+ "\n"
					+ "Balling Instructions:\n"
					+ "\n"
					+ "\n"
					+ "Bowling :\n"
					+ "\n"
					+ "To set the pitch marker position: Use Up/Down/Left/Right Dpad key or 2/8/4/6 Keys.\n"
					+ "\n"
					+ "To set the power and bowl: Use Fire key or 5 key.\n");
			display.setCurrent(form);
			appState = screen;
			break;

		case 12: // high score
			 // scoreScreen stays true until Back or Ok is pressed, where commandAction clears it.
			 scoreScreen=true;
			form.setHeader("High Score");
			form.addCommand(okCommand);
			form.addCommand(clickAd);
			display.setCurrent(form);
			appState = screen;
			break;
		case 13: // help
			form.setHeader("Help");
			form.setBody("How To Start: \n"
					+ "\n"
					+ "1.\tPresss LSK to select on Play icon from main menu .You will see the instruction to play the match.\n"
					+ "\n"
					+ "2.\tSelect Team: select the team which you want to represent and then select the second team to whom you want to play against. To select any team you just have to make their Flag visible, that\u2019s it, now select Next Button.\n"
					+ "\n"
					+ "3.\tSelect Overs: select any number of overs from 2/5/7, that\u2019s it, now select Next Button.\n"
					+ "\n"
					+ "4.\tAfter step 3 you will see both team\u2019s Flag and their player list, which you can\u2019t modify, select Next Button.\n"
					+ "\n"
					+ "5.\tToss: the next step is toss, select Head/Tail. If you lose the toss you will get a system generated choice either bat or ball. If you win the toss it\u2019s your choice, select either bat or ball.\n"
					+ "\n"
					+ "\n"+"\n"
					+ "Batting Instructions:\n"
					+ "\n"
					+ "Batting :\n"
					+ "\n"
					+ "To move batsman left/right: Use left/right Dpad key or 4/6 key .\n"
					+ "\n"
					+ " Use 1/4/7 key: To play Off-side shots.\n"
					+ "\n"
					+ "Use 5/8 key: To play straight shots.\n"
					+ "\n"
					+ " Use 3/6/9 key: To play On-side shots.\n"
					+ "\n"
					+ "\n"
					+ "Balling Instructions:\n"
					+ "\n"
					+ "\n"
					+ "Bowling :\n"
					+ "\n"
					+ "To set the pitch marker position: Use Up/Down/Left/Right Dpad key or 2/8/4/6 Keys.\n"
					+ "\n"
					+ "To set the power and bowl: Use Fire key or 5 key.\n"
					+ "\n"
					+ "\n"
					+ "Score Board:"
					+ "\n"
					+ "\n"
					+ "1.\tThere is a score board at the top - left, which displays:\n"
					+ "\n"
					+ "2.\tRun: runs with wickets fallen down.\n"
					+ "\n"
					+ "3.\tOvers:  running over ball by ball with total number of overs which you have chosen in 3rd step of How To Start.\n"
					+ "\n"
					+ "4.\tTarget: While playing second inning of the match, the target score will get display here.\n"
					+ "\n"
					+ "\n"
					+ "Other Controls at Game Play Screen:\n"
					+ "\n"
					+ "1.\tThere is a Pause button at the right bottom of the screen.\n"
					+ "\n"
					+ "2.\tPress LSK to resume the game.\n"
					+ "\n" + "3.Press RSK to setting.\n" + "\n"
					+ "4.\tClick on play button to start the game from the beginning.\n" );
			// Skip may still be on the form from the instructions screen, so it is removed here to
			// keep Help from starting a match.
			form.removeCommand(skip);
			form.addCommand(okCommand);
			form.addCommand(clickAd);
			display.setCurrent(form);
			appState = screen;
			break;
		case 15: // about
			form.setHeader("About Us");
			form
					.setBody("\n"
							+ "        20 20 Premium League\n"
							+ "\n"
							+ "             Version : 1.0\n"
							+ "\n"
							+ "           Copyright  2015 \n"
							+ "\n"
							+ "           Developed & \n"
							+ "            Published By\n"
							+ "\n"
							+ "             Sample Play\n"
							+ "              Studios\n"
							+ "            Inc.\n"
							+ "\n" + "        www.sampleplay.example\n"
							+ "");
			form.addCommand(okCommand);// add command button ok in about us
										// screen and click ad
			form.addCommand(clickAd);
			display.setCurrent(form);
			appState = screen;
			break;

		case 16: // exit
			// destroyApp saves the settings before the MIDlet ends.
			destroyApp(true);
			notifyDestroyed();
			appState = screen;
			break;

		default:
			break;
		}

	}

	protected void startApp() {
		ShowWindow(0);
	}

	protected void pauseApp() {
	}

	/**
	 * This Method is used to store current status of the game
	 */

	protected void destroyApp(boolean unconditional) {
		// Marks the game as over and, when flagS is set, clears both matchStarted and flagS so
		// that after a restart the menu offers no Resume.
		gameSettings.gameOver = true;
		if (gameSettings.flagS) {
			gameSettings.matchStarted = false;
			gameSettings.flagS = false;
		}
		try {
			// A short pause before saving; any interruption is ignored and the save still runs.
			Thread.sleep(50);
		} catch (Exception e) {
		}

		gameSettings.saveAll();
		notifyDestroyed();
	}

	public void commandAction(Command c, Displayable s) {

		if (c != null)
			System.out.println("Command====>" + c.getLabel()
					+ "/////form.storyflag" + form.storyFlag);
		try {

			// Select and Back are removed from the menu before dispatch; updateMenu adds Select
			// again when the menu is rebuilt.
			if (c == selectCommand) {
				menu.removeCommand(selectCommand);
				menu.removeCommand(back);

			} else if (c == okCommand) {
				form.removeCommand(okCommand);
			}

			// Skip on the instructions screen starts a new match directly and clears storyFlag, so
			// a second press does nothing.
			if (c == skip) {
				if (!form.storyFlag) {
					return;
				}

				game.startGame();
				display.setCurrent(game);
				form.storyFlag = false;
				return;

			} else if (c == selectCommand)// when left soft key pressed
			{
				System.out.println("In select APPSTATE/10========== "
						+ (appState / 10));
				int op;
				// Only from the main menu, where appState / 10 is 0, is the selection shifted.
				// Without Resume, New Game at index 0 becomes op 1 and code 11; Exit at index 5
				// becomes op 6 and code 16.
				if (appState / 10 == 0) {
					op = menu.getSelectedIndex();
					// without a Resume entry the items are shifted by one
					if (!canResume) {
						op = op + 1;
					} 
					System.out.println("In select op========== "
							+ op);
					// op 4 is the sound item; settings are saved here and again after the toggle
					// in updateMenu.
					if (op == 4) {
						gameSettings.save();
						
					}

				} else {
					op = menu.getSelectedIndex();
				}

				System.out
						.println("APPSTATE---------- " + (appState * 10 + op));

				ShowWindow(appState * 10 + op);
				return;

			}else if (c == back || c == okCommand) {// when right soft key pressed
				scoreScreen=false;
				System.out.println("showwindow()======>"
						+ (appState / 10));
				// Dividing by ten returns to the parent screen, e.g. high score 12 / 10 = 1, the
				// main menu.
				ShowWindow(appState / 10);
				return;
			} else if (c == exit) {
				// destroyApp saves the settings and ends the MIDlet.
				destroyApp(true);
			}

		} // end of try
		catch (Exception e) {
		}

	}

	/**
	 * This Method is used to read the Data from a file
	 */

	public byte[] readFromFile(String imageName) {
		// The buffer is sized by a separate full pass over the same resource in getLength, then
		// the resource is opened again and read into it.
		byte[] data = new byte[getLength(imageName)];
		DataInputStream dis = new DataInputStream(getClass()
				.getResourceAsStream(imageName));

		try {

			// Any read failure is swallowed, so the caller receives the array, possibly still
			// zero-filled.
			dis.readFully(data, 0, data.length);
			dis.close();
		} catch (Exception e) {
		}
		return data;
	}

	public int getLength(String imageName) {
		int tempCount = 0;
		DataInputStream dis = new DataInputStream(getClass()
				.getResourceAsStream(imageName));
		try {

			// Counts bytes one by one until end of stream; the result is the resource's length, or
			// the count reached before an exception.
			while (dis.read() != -1) {
				tempCount++;
			}
			dis.close();
		} catch (Exception e) {

		}
		return tempCount;
	}

	public static void backLightOn() {
	}

	public void playSound(int s) {
		try {
			// While muted no sound starts, but sounds already playing are not stopped here.
			if (gameSettings.soundMuted == true) {
				return;
			}
			switch (s) {
			case 0:
				stopSound(1);
				stopSound(2);
				stopSound(3);
				stopSound(4);
				stopSound(5);
				stopSound(6);
				stopSound(7);

				// no player is assigned to this sound; the call fails and is
				// swallowed below
				if (((Player) null).getState() == Player.STARTED) {
					return;
				}

				((Player) null).close();

				((Player) null).start();
				((Player) null).setLoopCount(0);

				break;
			case 1:
				// Each case stops the other six sounds first, so only one sound plays at a time.
				stopSound(0);
				stopSound(2);
				stopSound(3);
				stopSound(4);
				stopSound(5);
				stopSound(6);
				stopSound(7);
				// A shot sound still playing is left to finish rather than restarted.
				if (shotSound.getState() == Player.STARTED) {
					return;
				}
				// The old player is closed and a fresh one is created from the resource each time,
				// so every play begins from the start of the tune.
				shotSound.close();
				shotSound = Manager.createPlayer(new DataInputStream(getClass()
						.getResourceAsStream("/sound/Shot.mid")), "audio/midi");
				shotSound.start();
				break;
			case 2:
				stopSound(1);
				stopSound(0);
				stopSound(3);
				stopSound(4);
				stopSound(5);
				stopSound(6);
				stopSound(7);
				if (outSound.getState() == Player.STARTED) {
					return;
				}
				outSound.close();
				outSound = Manager.createPlayer(new DataInputStream(getClass()
						.getResourceAsStream("/sound/out.mid")), "audio/midi");
				outSound.start();
				break;
			case 3:
				stopSound(1);
				stopSound(2);
				stopSound(0);
				stopSound(4);
				stopSound(5);
				stopSound(6);
				stopSound(7);
				if (levelCompleteSound.getState() == Player.STARTED) {
					return;
				}
				levelCompleteSound.close();
				levelCompleteSound = Manager.createPlayer(new DataInputStream(
						getClass().getResourceAsStream("/sound/lavelComp.mid")),
						"audio/midi");
				levelCompleteSound.start();
				break;
			case 4:
				stopSound(1);
				stopSound(2);
				stopSound(3);
				stopSound(0);
				stopSound(5);
				stopSound(6);
				stopSound(7);
				if (gameLostSound.getState() == Player.STARTED) {
					return;
				}
				gameLostSound.close();
				gameLostSound = Manager.createPlayer(new DataInputStream(
						getClass().getResourceAsStream("/sound/gameLost.mid")),
						"audio/midi");
				gameLostSound.start();
				break;
			case 5:
				stopSound(1);
				stopSound(2);
				stopSound(3);
				stopSound(0);
				stopSound(4);
				stopSound(6);
				stopSound(7);
				if (tossSound.getState() == Player.STARTED) {
					return;
				}
				tossSound.close();
				tossSound = Manager
						.createPlayer(new DataInputStream(getClass()
								.getResourceAsStream("/sound/tosscoin.mid")),
								"audio/midi");
				tossSound.start();
				break;
			case 6:
				stopSound(1);
				stopSound(2);
				stopSound(3);
				stopSound(0);
				stopSound(4);
				stopSound(5);
				stopSound(7);
				if (sixRunsSound.getState() == Player.STARTED) {
					return;
				}
				sixRunsSound.close();
				sixRunsSound = Manager.createPlayer(new DataInputStream(
						getClass().getResourceAsStream("/sound/sixruns.mid")),
						"audio/midi");
				sixRunsSound.start();
				break;
			case 7:
				stopSound(1);
				stopSound(2);
				stopSound(3);
				stopSound(0);
				stopSound(4);
				stopSound(6);
				stopSound(5);
				if (pitchShotSound.getState() == Player.STARTED) {
					return;
				}
				pitchShotSound.close();
				pitchShotSound = Manager
						.createPlayer(
								new DataInputStream(
										getClass()
												.getResourceAsStream(
														"/sound/PitchShot.mid")),
								"audio/midi");
				pitchShotSound.start();
			// Case 7 has no break; it falls into default, which only breaks.
			default:
				break;
				
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * Stops a sound to which the passed integer refers to.
	 */

	public void stopSound(int n) {

		try {
			switch (n) {
			// Code 0 has no player in stopSound, so stopping it does nothing.
			case 0:
				break;
			case 1:
				if (shotSound != null) {
					// The player is deallocated and stopped, then realized again, so a later
					// getState in playSound does not see it as STARTED.
					shotSound.deallocate();
					shotSound.stop();
					shotSound.realize();
				}
				break;
			case 2:
				if (outSound != null) {
					outSound.deallocate();
					outSound.stop();
					outSound.realize();
				}
				break;
			case 3:
				if (levelCompleteSound != null) {
					levelCompleteSound.deallocate();
					levelCompleteSound.stop();
					levelCompleteSound.realize();
				}
				break;
			case 4:
				if (gameLostSound != null) {
					gameLostSound.deallocate();
					gameLostSound.stop();
					gameLostSound.realize();
				}
				break;
			case 5:
				if (tossSound != null) {
					tossSound.deallocate();
					tossSound.stop();
					tossSound.realize();
				}
				break;
			case 6:
				if (sixRunsSound != null) {
					sixRunsSound.deallocate();
					sixRunsSound.stop();
					sixRunsSound.realize();
				}
				break;
			case 7:
				if (pitchShotSound != null) {
					pitchShotSound.deallocate();
					pitchShotSound.stop();
					pitchShotSound.realize();
				}
			// Codes outside 0 to 7 stop nothing.
			default:

			}
		} catch (Throwable e) {
		}
	}
}
