import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CricketCanvas extends Canvas implements Runnable {

    /**
     * Supplies the soft-key codes compared in keyPressed, the playSound and stopSound calls, the
     * bitmap font used by the summary and team screens, and the resumeMidlet call made when the
     * game loop pauses.
     */
    private Premium_League midlet;
    /**
     * The loop in run keeps going only while the running thread is the one stored here. startGame,
     * resumeGame and showNotify each create and start a thread only when this is still null, and
     * nothing sets it back to null, so repeated calls never start a second loop.
     */
    private Thread gameThread;
    /**
     * Single SaveData instance shared by the tick, paint and key handlers; nearly every flag and
     * counter of the match lives there, so a change made by one of them is seen by the others on
     * their next pass.
     */
    private SaveData state;

    /**
     * Set on the Graphics at the start of every paint, because several screens switch to other
     * fonts partway through a frame.
     */
    private Font hudFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    /**
     * Fixed-point scale for slopes: computeSlope returns dy/dx multiplied by 1000 and every use
     * divides by it again. For a ball going from (94,94) toward (105,75) the slope is -19 * 1000 /
     * 11, which integer division makes -1727.
     */
    private static int slopeScale = 1000;
    /**
     * computeSlope returns this value when the two x coordinates are equal, so the division by
     * zero is never performed; it equals 10,000,000, a slope of 10,000 once divided by slopeScale.
     */
    private static int slopeLimit = 1000 * 10000;

    /**
     * Both sizes are first read while the field initialisers run, before full-screen mode is on;
     * the constructor reads them again after setFullScreenMode, and showNotify refreshes the
     * height once more each time the canvas is shown.
     */
    private int screenWidth = getWidth();
    int screenHeight = getHeight();

    /**
     * Set by requestPause and by the result-screen timer in run. Once the inner loop of run stops,
     * this decides whether the scores are recorded, the state saved and the thread parked in
     * wait(); run clears it after saving.
     */
    private boolean pauseRequested;
    /**
     * True between hideNotify and showNotify; keyPressed ignores every key while it is set, and
     * the inner loop of run stops ticking.
     */
    private boolean hidden;
    /**
     * The four held-key flags are set by keyPressed only while flagE is false, and are cleared
     * either by keyReleased or by run after it has moved the aim one step, so each press moves the
     * aim at most one step.
     */
    private boolean leftHeld;
    private boolean rightHeld;
    private boolean upHeld;
    private boolean downHeld;
    /**
     * Set when a delivery result is reached (finishDelivery) and on the second swing frame of a
     * struck ball (drawBattingAnimation). run plays the wicket or boundary sound only if the phase
     * is 7 at that moment, then clears the flag either way.
     */
    private boolean soundPending;
    boolean inMatch;

    /**
     * Holds "0" to "6" or "Out" for the delivery just finished. drawDeliveryAnimation writes it,
     * drawRunResult builds the run image path from it, and the sound choices compare it with "4"
     * and "6".
     */
    private String lastRunText;
    private Random random;

    /**
     * Index 0 holds the idle stance strip drawn in paint and indexes 1 to 3 the swing strips
     * chosen by byteStatC in drawBattingAnimation; showNotify loads them and paint replaces them
     * with recoloured copies.
     */
    private Image[] batsmanSprites = new Image[4];

    /**
     * These match images are loaded by showNotify and set to null again by hideNotify, so paint
     * cannot draw the delivery screens between the two calls; bowlerImage is also replaced by a
     * recoloured copy in paint.
     */
    private Image background;
    private Image stumpImage;
    private Image ballImage;
    private Image shadowImage;
    private Image bowlerImage;

    /**
     * Coin, power bar, broken-stump and selection images follow the same load in showNotify and
     * release in hideNotify as the images above.
     */
    private Image coinImage;
    private Image powerBarEmpty;
    private Image powerBarFull;
    private Image stumpOutImage;
    private Image selectionImage;

    /**
     * Counts ticks on the match result screen; at 60, about six seconds at 100 ms a tick, run ends
     * the match and sets it back to 0.
     */
    private byte pauseTimer;

    /**
     * Ball path after contact, indexed [byteStatC][byteStatB]: row 0 is empty because byteStatC 0
     * means no swing, and rows 1 to 3 hold nine points for swing frames 0 to 8. For swing 2 at
     * frame 6 the ball is placed at (118,47).
     */
    private short[][] ballXPositions;
    private short[][] ballYPositions;
    /**
     * Indexed by the pace index byteStatEE (0 to 7) from computeShotType. The ball keeps moving
     * along its line while its y is at or above this value, and the bounce re-aims the line to end
     * at (shortStatF, this value); pace index 4 gives 45, the highest end point.
     */
    private short[] paceThresholds;

    /**
     * Eight names indexed by playerTeam and opponentTeam, which the team-screen keys keep within 0
     * to 7; the same index selects teamFlags and kitColors.
     */
    private String[] teamNames;

    /**
     * Menu and keeper images loaded by showNotify and kept by hideNotify; keeperImage is swapped
     * for a recoloured copy whenever paint recolours the kits.
     */
    private Image overScreenImage;
    private Image keeperImage;
    /**
     * Loaded in showNotify from files numbered 1 to 8, so flag index n comes from file n+1; the
     * team screen uses teamFlags[0]'s size to lay out both rows.
     */
    private Image[] teamFlags = new Image[8];
    private Image nextArrowImage;
    private Image prevArrowImage;

    /**
     * Coin faces for the coin call; drawTossScreen also uses their sizes to place the bat and ball
     * images in the same spots.
     */
    private Image headImage;
    private Image tailImage;

    /**
     * In phase 2 a true value shows the two squads (drawSquadList) before the coin call; the first
     * OK clears it, and the overs and coin-flip screens set it back to true on every paint.
     */
    private boolean showTeamSelect = true;
    /**
     * paint draws the idle batsman only while this is true; phase 5 clears it so the swing strip
     * is drawn alone, and drawDeliveryAnimation sets it again.
     */
    private boolean drawBatsman = true;
    /**
     * Set on every paint of phase 6; paint then walks keeperFrame through its sequence, one step
     * per paint, and clears this after the last step, so the sequence plays through once per
     * delivery.
     */
    private boolean keeperAnimating = false;
    /**
     * Layout values for the squad list; drawSquadList overwrites all three before use and moves
     * nameX to the right column halfway through.
     */
    private int nameX = 20;
    private int nameStartY = 97;
    private int nameLineHeight = 13;

    /**
     * Counts paints during the bowler run-up; the run-up frame advances only after it passes 1,
     * which after the first step means every second paint.
     */
    private int frameCounter = 0;
    /**
     * Takes the values 0, 1, 2, 4, 6, 8, 10, 13, 14 and 15 in turn, each case naming the next, and
     * returns to 0 when the sequence ends; a value outside this list would draw no keeper while
     * keeperAnimating is set.
     */
    private int keeperFrame = 0;
    /**
     * Sideways shift of the shadow on the lofted paths in drawDeliveryAnimation: it falls by 2
     * each paint during the first part of the path and rises by 2 after, so the shadow drifts away
     * from the ball and back; every finished path resets it.
     */
    private int ballArcOffset = 0;

    /**
     * Kit colour per team index as hex text; paint drops the two-character prefix and parses the
     * rest in base 16, so "0x3333ff" becomes 0x3333FF before it is passed to recolorImage.
     */
    private String[] kitColors = new String[]{"0xffff00", "0x3333ff", "0x606060", "0x3399ff", "0xff0000", "0x330066", "0xff7777", "0x003366"};
    /**
     * currentKitColor colours the batsman and the out animation, nextKitColor the keeper and
     * bowler; paint picks which team supplies which from flagT each time it recolours.
     */
    private String currentKitColor;
    private String nextKitColor;

    /**
     * Frame counter for the out animation in drawRunResult: frames 0 to 7 cycle through four
     * images twice, and drawRunResult sets it back to 0 when the result is applied.
     */
    private int outFrame = 0;
    private byte blinkFlag = 0;
    private int tickCounter = 0;

    /**
     * Loaded only the first time showNotify runs, guarded by the null check there, and unlike most
     * images it is not released by hideNotify.
     */
    private Image coinBorderImage;
    /**
     * Counts ticks after the computer bowler has finished its ten aiming steps; run calls
     * releaseBall once this passes 50, and releaseBall resets it for the next delivery.
     */
    private int shotDelay = 0;
    /**
     * The idle batsman is drawn at batsmanBaseX + batsmanOffsetX; the offset changes only while
     * flagE is set, and keyPressed keeps it between -5 and 6.
     */
    private short batsmanBaseX = 100;
    private short batsmanOffsetX = 0;

    /**
     * Resets every match counter for a new game and enters the team screen. It clears the result
     * and summary flags, the innings, the toss and match counters, and the team choice, then
     * starts the game thread if none exists yet.
     */
    public final void startGame() {
        System.out.println("in game start game main aaya ================= ");

        inMatch = false;
        state.matchStarted = true;
        state.gameOver = false;
        state.flagR = false;
        state.flagS = false;
        state.flagE = false;
        state.flagJ = false;
        state.flagL = false;
        state.flagO = false;
        state.flagP = false;
        state.matchesPlayed = 0;
        resetInnings();
        // resetInnings has just set byteStatZ to 10 through resetBallState, so this assignment has
        // to come after that call or the game would open on the delivery screen instead of the
        // team screen.
        state.byteStatZ = 0;
        state.byteStatE = 0;
        state.byteStatH = 0;
        // The overs value starts at 2, the lowest of the three values the settings screen offers,
        // so its previous arrow is hidden at first.
        state.byteStatN = 2;
        // Both selection boxes return to offset 1, their resting position on the coin call and
        // bat-or-bowl screens, so the next slide starts from there.
        state.shortStatI = 1;
        state.shortStatJ = 1;
        state.byteStatS = 0;
        state.byteStatT = 0;
        batsmanOffsetX = 0;
        batsmanBaseX = 100;
        ballArcOffset = 0;
        drawBatsman = true;
        showTeamSelect = false;
        keeperAnimating = false;
        state.intStatK = 0;
        state.intStatL = 0;
        // Player and opponent start on 0 and 1, the two lowest distinct indexes the team screen
        // allows.
        state.playerTeam = 0;
        state.opponentTeam = 1;
        state.flagV = false;
        state.flagT = false;
        state.flagU = false;
        if (gameThread == null) {
            gameThread = new Thread(this);
            gameThread.start();
        }
    }

    /**
     * Clears both sides' runs and wickets, the innings number byteStatA, the ball, over and wicket
     * counters and the stored overs, puts the teams back to 0 and 1, and resets the current
     * delivery. Because resetBallState leaves byteStatZ at 10, callers that want another screen
     * set byteStatZ afterwards, as startGame and the restart path in keyPressed do.
     */
    private void resetInnings() {
        state.byteStatA = 0;
        state.shortStatA = 0;
        state.shortStatB = 0;
        state.byteStatJ = 0;
        state.byteStatK = 0;
        state.byteStatL = 0;
        state.byteStatM = 0;
        state.byteStatO = 0;
        state.byteStatQ = 0;
        state.byteStatR = 0;
        ballArcOffset = 0;
        state.playerTeam = 0;
        state.opponentTeam = 1;
        state.intStatK = 0;
        state.intStatL = 0;
        resetBallState();
    }

    /**
     * Inserts the player's runs (shortStatA) into a top-three table, shifting lower entries down.
     * A score equal to an entry goes below it: with 50, 30, 10 stored, 50 gives 50, 50, 30 and 40
     * gives 50, 40, 30, while a score of 10 or less leaves the table as it was.
     */
    private void insertScore() {
        if (state.shortStatA > state.bestScore) {
            state.thirdScore = state.secondScore;
            state.secondScore = state.bestScore;
            state.bestScore = state.shortStatA;
        } else if (state.shortStatA > state.secondScore && state.shortStatA <= state.bestScore) {
            state.thirdScore = state.secondScore;
            state.secondScore = state.shortStatA;
        } else if (state.shortStatA > state.thirdScore && state.shortStatA <= state.secondScore) {
            state.thirdScore = state.shortStatA;
        }
    }

    /**
     * Clears flagU so sprites are recoloured on the next match paint, and sets pauseRequested and
     * gameOver only when no stop is already under way, so a second call does not schedule a second
     * save. Setting gameOver ends the inner loop of run, which then saves and waits.
     */
    private void requestPause() {
        state.flagU = false;
        if (!state.gameOver) {
            pauseRequested = true;
            state.gameOver = true;
        }
    }

    /**
     * Draws one frame of a horizontal sprite strip: the clip keeps a width-wide window at (x, y)
     * and the strip is shifted left by frameIndex widths, so for a 22-pixel frame 3 the image
     * starts at x - 66. The clip is 2 pixels taller than the frame and is reset to the whole
     * canvas afterwards so later drawing is not cut.
     */
    private void drawClippedImage(Graphics graphics, Image image, int width, int height, int x, int y, int frameIndex) {
        graphics.setClip(x, y, width, height + 2);
        graphics.drawImage(image, x - frameIndex * width, y, 0);
        graphics.setClip(0, 0, getWidth(), getHeight());
    }

    /**
     * Continues an existing match: unlike startGame it keeps every match value and only clears
     * gameOver so the inner loop of run can tick again, starting the thread if none exists. A
     * thread parked in wait() after a pause is woken by showNotify, not here.
     */
    public final void resumeGame() {
        inMatch = false;
        state.gameOver = false;
        if (gameThread == null) {
            gameThread = new Thread(this);
            gameThread.start();
        }
    }

    /**
     * Fills the ball path and pace tables, keeps the midlet and SaveData references, and switches
     * to full-screen mode before reading the canvas size again. No image is loaded here; paint
     * relies on showNotify having loaded them first.
     */
    public CricketCanvas(Premium_League midlet, SaveData state) {
        // Row 0 is an empty array, so reading it would throw; drawBattingAnimation reads these
        // tables only while byteStatC is not 0, which keeps every read in rows 1 to 3.
        ballXPositions = new short[][]{new short[0], {86, 84, 83, 81, 79, 68, 43, 25, 3},
                                       {84, 84, 83, 82, 81, 97, 118, 141, 163},
                                       {85, 84, 84, 85, 86, 87, 89, 89, 91}};
        ballYPositions = new short[][]{new short[0], {43, 36, 32, 29, 25, 33, 48, 66, 84},
                                       {45, 39, 35, 32, 28, 36, 47, 64, 79},
                                       {46, 45, 44, 42, 41, 54, 92, 150, 212}};
        pauseRequested = false;
        lastRunText = "";
        paceThresholds = new short[]{44, 43, 44, 43, 45, 44, 43, 44};
        teamNames = new String[]{"Chennai", "Rajasthan", "Hyderabad", "Mumbai", "Bangalore", "Kolkata", "Punjab", "Delhi"};
        batsmanSprites = new Image[4];
        background = null;
        this.midlet = midlet;
        this.state = state;
        this.random = new Random();
        this.setFullScreenMode(true);
        this.screenWidth = this.getWidth();
        this.screenHeight = this.getHeight();
    }

    /**
     * Handles every key on the event thread by changing SaveData fields that run and paint act on
     * later. Nothing happens while hidden or while the match result (flagS) shows. After the
     * soft-key checks a key passes through the shot keys, the main switch and a second switch in
     * that order, so one key such as 6 can both start a swing and move the batsman.
     */
    public final void keyPressed(int key) {
        if (!this.hidden && !this.state.flagS) {
            // The right soft key asks for a pause, except on the innings summary (flagJ) and the
            // flagR screen, where paint also hides the pause button.
            if (key == this.midlet.rightSoftKeyCode) {
                if (!this.state.flagR && !this.state.flagS && !this.state.flagJ) {
                    this.requestPause();
                }
            }

            // The left soft key acts like OK on the team screen, the coin call and, if the player
            // won the toss (byteStatII 0), the bat-or-bowl screen. Setting flagL starts the
            // selection slide that run animates, and a set flagL also blocks a second OK here
            // while the slide runs.
            if (key == this.midlet.leftSoftKeyCode) {
                if ((this.state.byteStatZ == 0 || this.state.byteStatZ == 2
                        || this.state.byteStatZ == 4 && this.state.byteStatII == 0)
                        && !this.state.flagL) {
                    this.state.byteStatE = 0;
                    // On the coin call the first OK only closes the squad list; picking a side
                    // needs a second press.
                    if (this.state.byteStatZ == 2 && this.showTeamSelect) {
                        this.showTeamSelect = false;
                    } else {
                        this.state.flagL = true;
                    }
                    // Leaving the bat-or-bowl screen primes the squad list so it shows first the
                    // next time the coin call opens.
                    if (this.state.byteStatZ == 4) {
                        this.showTeamSelect = true;
                    }
                } else if (this.state.byteStatZ == 1) {
                    // On the overs screen OK moves straight to the coin call, with both boxes back
                    // at offset 1 and Head preselected in byteStatY.
                    this.state.byteStatZ = 2;
                    this.state.shortStatI = 1;
                    this.state.shortStatJ = 1;
                    this.state.byteStatY = 0;
                    this.state.flagL = false;
                } else if (this.state.byteStatZ == 0
                        || this.state.byteStatZ == 1
                        || this.state.byteStatZ == 2
                        || this.state.byteStatZ == 3
                        || this.state.byteStatZ == 4
                        || this.state.flagS
                        || this.state.flagJ
                        || this.state.flagR) {
                    // Reached when the soft key is not a menu OK. On the innings summary of a
                    // started match it begins the second innings: byteStatA becomes 1, flagE flips
                    // to the other batting side, balls, overs and wickets go to 0, and flagT flips
                    // with flagU cleared so paint recolours batsman, keeper and bowler for the new
                    // roles.
                    if (this.state.flagJ && this.state.flagO) {
                        this.state.flagV = false;
                        ++this.state.byteStatA;
                        if (this.state.flagE) {
                            this.state.flagE = false;
                        } else if (!this.state.flagE) {
                            this.state.flagE = true;
                        }

                        this.state.byteStatM = 0;
                        this.state.byteStatO = 0;
                        this.state.byteStatJ = 0;
                        this.resetBallState();
                        this.state.flagJ = false;
                        this.midlet.stopSound(3);
                        this.state.flagT = !this.state.flagT;
                        this.state.flagU = false;
                    } else if (this.state.flagR) {
                        this.insertScore();
                        ++this.state.matchesPlayed;
                        this.resetInnings();
                        this.state.byteStatZ = 2;
                        this.state.byteStatY = 0;
                        this.state.shortStatI = 1;
                        this.state.shortStatJ = 1;
                        this.state.flagL = false;
                        this.state.shortStatH = 40;
                        this.state.byteStatF = 0;
                        this.state.flagN = true;
                        this.state.flagE = true;
                        this.state.flagR = false;
                        this.state.flagO = false;
                    }
                }
            }

            // Shot keys work only while the hit window is open (flagM), the player is batting
            // (flagE) and no swing has started (flagF); the digit and letter in each case choose
            // the same swing. Keys 1, 4 and 7 pick swing 1, keys 3, 6 and 9 swing 2, and keys 5
            // and 8 swing 3; startBallRun then sets flagF, so later presses in the same window do
            // nothing.
            if (this.state.flagM && this.state.flagE && !this.state.flagF) {
                switch (key) {
                    case '1':
                    case 'r':
                        this.state.byteStatC = 1;
                        this.startBallRun();
                        break;
                    case '3':
                    case 'y':
                        this.state.byteStatC = 2;
                        this.startBallRun();
                        break;
                    case '4':
                    case 'f':
                        this.state.byteStatC = 1;
                        this.startBallRun();
                        break;
                    case '5':
                    case 'g':
                        this.state.byteStatC = 3;
                        this.startBallRun();
                        break;
                    case '6':
                    case 'h':
                        this.state.byteStatC = 2;
                        this.startBallRun();
                        break;
                    case '7':
                    case 'v':
                        this.state.byteStatC = 1;
                        this.startBallRun();
                        break;
                    case '8':
                    case 'b':
                        this.state.byteStatC = 3;
                        this.startBallRun();
                        break;
                    case '9':
                    case 'n':
                        this.state.byteStatC = 2;
                        this.startBallRun();
                        break;
                }
            }

            // Main key switch: game-action codes, digits and letters share cases, so -4, '6' and
            // 'h' all take the right-hand branch, and the same key may already have started a
            // swing above.
            switch (key) {
                // Key code -5 confirms like the left soft key on the menu screens. During a
                // delivery (phase 10) with the player bowling, the first press fixes the line
                // through releaseBall, and the second fixes the power from the moving bar and
                // starts the run-up through flagH.
                case -5:
                    if (this.state.byteStatZ == 0 || this.state.byteStatZ == 2
                            || this.state.byteStatZ == 4 && this.state.byteStatII == 0) {
                        this.state.byteStatE = 0;
                        if (this.state.byteStatZ == 2 && this.showTeamSelect) {
                            this.showTeamSelect = false;
                        } else {
                            this.state.flagL = true;
                        }
                        if (this.state.byteStatZ == 4) {
                            this.showTeamSelect = true;
                        }
                    } else if (this.state.byteStatZ == 1) {
                        this.state.byteStatZ = 2;
                        this.state.byteStatY = 0;
                        this.state.shortStatI = 1;
                        this.state.shortStatJ = 1;
                        this.state.flagL = false;
                    }
                    if (this.state.byteStatZ == 10 && !this.state.flagE) {
                        if (!this.state.flagP) {
                            this.releaseBall();
                            this.state.flagP = true;
                        } else if (this.state.flagP) {
                            // Power is the bar value in sixths, rounded down, so a bar of 15 gives
                            // 2; classifyDelivery and computeShotType then turn the aim and power
                            // into line, length and the pace index used by the flight.
                            this.state.byteStatP = (byte) (this.state.byteStatQ / 6);
                            this.state.flagH = true;
                            this.classifyDelivery();
                            this.computeShotType();
                        }
                    }
                    break;
                // Right: while the player is not batting, rightHeld lets the next tick move the
                // aim; while batting it nudges the idle batsman right. On the team screen it moves
                // the selected row to the next team, stepping over the index the other row holds.
                case -4:
                case '6':
                case 'h':
                    if (!this.state.flagE) {
                        this.rightHeld = true;
                    } else if (this.state.flagE && this.batsmanOffsetX <= 5) {
                        ++this.batsmanOffsetX;
                    }
                    if (this.state.byteStatZ == 0 && !this.state.flagL) {
                        if (this.state.byteStatE == 1) {
                            // Opponent row: from 2 with the player on 3, the first step lands on 3
                            // and the second on 4; when the player holds 7 and the opponent
                            // reaches it, the opponent is put back to 6.
                            if (this.state.opponentTeam != 7) {
                                ++this.state.opponentTeam;
                                if (this.state.playerTeam != 7 && this.state.playerTeam == this.state.opponentTeam) {
                                    ++this.state.opponentTeam;
                                } else if (this.state.playerTeam == 7 && this.state.playerTeam == this.state.opponentTeam) {
                                    this.state.opponentTeam = 6;
                                }
                            }
                        } else if (this.state.byteStatE == 0 && this.state.playerTeam != 7) {
                            // Player row, moved the same way with the roles swapped: from 2 with
                            // the opponent on 3, the player lands on 4.
                            ++this.state.playerTeam;
                            if (this.state.playerTeam == this.state.opponentTeam && this.state.opponentTeam != 7) {
                                ++this.state.playerTeam;
                            } else if (this.state.playerTeam == this.state.opponentTeam && this.state.opponentTeam == 7) {
                                this.state.playerTeam = 7;
                            }
                        }
                    } else if (this.state.byteStatZ == 1) {
                        // On the overs screen right raises the overs value through
                        // navigateSettingsMenu.
                        this.navigateSettingsMenu(-4);
                    } else if (this.state.byteStatZ == 2 && !this.state.flagL && !this.showTeamSelect) {
                        // On the coin call right chooses Tail, but only while the squad list is
                        // closed and no slide is running.
                        this.state.byteStatY = 1;
                    } else if (this.state.byteStatZ == 4 && !this.state.flagL
                            && this.state.byteStatII == 0) {
                        // On the bat-or-bowl screen after a won toss, right chooses Bowling and
                        // clears flagT and flagU so paint recolours the kits with the player as
                        // the bowling side.
                        this.state.byteStatU = 1;
                        this.state.flagT = false;
                        this.state.flagU = false;
                    }
                    break;
                // Left mirrors right: the held flag or a batsman nudge, the previous team with the
                // same step over the other row's index, a lower overs value, Head on the coin call
                // and Batting on the bat-or-bowl screen.
                case -3:
                case '4':
                case 'f':
                    if (!this.state.flagE) {
                        this.leftHeld = true;
                    } else if (this.state.flagE && this.batsmanOffsetX > -5) {
                        --this.batsmanOffsetX;
                    }
                    if (this.state.byteStatZ == 0 && !this.state.flagL) {
                        if (this.state.byteStatE == 1) {
                            // Opponent row going left from 4 with the player on 3 lands on 2; when
                            // the player holds 0 and the opponent reaches it, the opponent is set
                            // to 1.
                            if (this.state.opponentTeam != 0) {
                                --this.state.opponentTeam;
                                if (this.state.playerTeam != 0 && this.state.playerTeam == this.state.opponentTeam) {
                                    --this.state.opponentTeam;
                                } else if (this.state.playerTeam == 0 && this.state.playerTeam == this.state.opponentTeam) {
                                    this.state.opponentTeam = 1;
                                }
                            }
                        } else if (this.state.byteStatE == 0 && this.state.playerTeam != 0) {
                            --this.state.playerTeam;
                            if (this.state.opponentTeam != 0 && this.state.playerTeam == this.state.opponentTeam) {
                                --this.state.playerTeam;
                            } else if (this.state.opponentTeam == 0 && this.state.playerTeam == this.state.opponentTeam) {
                                this.state.playerTeam = 1;
                            }
                        }
                    } else if (this.state.byteStatZ == 1) {
                        this.navigateSettingsMenu(-3);
                    } else if (this.state.byteStatZ == 2 && !this.state.flagL && !this.showTeamSelect) {
                        this.state.byteStatY = 0;
                    } else if (this.state.byteStatZ == 4 && !this.state.flagL
                            && this.state.byteStatII == 0) {
                        this.state.byteStatU = 0;
                        this.state.flagT = true;
                        this.state.flagU = false;
                    }
                    // Only the left key asks for a repaint from here; the other keys are shown on
                    // the next tick's repaint.
                    this.repaint();
                    break;
                // Down: while not batting, downHeld lets the tick move the aim down the screen; on
                // the team screen it selects the lower row, the opponent's team.
                case -2:
                case '8':
                case 'b':
                    if (!this.state.flagE) {
                        this.downHeld = true;
                    }
                    if (this.state.byteStatZ == 1 && this.state.byteStatH <= 0) {
                        this.state.byteStatH = 0;
                    }
                    if (this.state.byteStatZ == 0) {
                        this.state.byteStatE = 1;
                    }
                    break;
                // Up: moves the aim up the screen while not batting, and on the team screen
                // selects the upper row, the player's team.
                case -1:
                case '2':
                case 't':
                    if (!this.state.flagE) {
                        this.upHeld = true;
                    }
                    // On the overs screen any row above 0 returns to row 0, the overs value.
                    if (this.state.byteStatZ == 1 && this.state.byteStatH > 0) {
                        this.state.byteStatH = 0;
                    }
                    if (this.state.byteStatZ == 0) {
                        this.state.byteStatE = 0;
                    }
                    break;
                // Keys 0, 5 and g do the same two bowling steps as -5 whenever flagE is false; the
                // shot switch above takes 5 and g only when flagE is true, so one press never both
                // bowls and starts a swing.
                case '0':
                case '5':
                case 'g':
                    if (!this.state.flagE) {
                        if (!this.state.flagP) {
                            this.releaseBall();
                            this.state.flagP = true;
                        } else if (this.state.flagP) {
                            this.state.byteStatP = (byte) (this.state.byteStatQ / 6);
                            this.state.flagH = true;
                            this.classifyDelivery();
                            this.computeShotType();
                        }
                    }
            }

            // Second pass for the two horizontal game-action codes while batting: it nudges the
            // batsman again within a narrower bound, so from offset 0 one right press ends at 2
            // and one left press at -2. Past 3 or -3 only the first switch moves it, up to 6 and
            // down to -5, and the digit keys always move it one step.
            switch (key) {
                case -4:
                    if (this.state.flagE && this.batsmanOffsetX <= 3) {
                        ++this.batsmanOffsetX;
                    }
                    break;
                case -3:
                    if (this.state.flagE && this.batsmanOffsetX > -3) {
                        --this.batsmanOffsetX;
                        return;
                    }
            }
        }
    }

    /**
     * Clears the held flag for the four directions by game-action code or digit; the letter keys
     * have no case here, so their held flags are cleared only when run uses them.
     */
    public final void keyReleased(int key) {
        switch (key) {
            case -4:
            case '6':
                this.rightHeld = false;
                break;
            case -3:
            case '4':
                this.leftHeld = false;
                return;
            case -2:
            case '8':
                this.downHeld = false;
                return;
            case -1:
            case '2':
                this.upHeld = false;
                return;
        }
    }

    /**
     * Starts the player's chosen swing: resets the swing frame byteStatB, the swing paint count
     * byteStatBB and the counter byteStatX, switches paint to phase 5, plays sound 1 and sets
     * flagF so the shot keys stay shut for the rest of the delivery. The animation is chosen on
     * the next tick, when run sees flagF and calls pickShotAnimation.
     */
    private void startBallRun() {
        this.state.byteStatB = 0;
        this.state.byteStatBB = 0;
        this.state.byteStatX = 0;
        this.state.byteStatZ = 5;
        this.midlet.playSound(1);
        this.state.flagF = true;
    }

    /**
     * With row byteStatH at 0, steps the overs value through 2, 5 and 7: -4 moves up and -3 down,
     * with no wrap, so right on 7 or left on 2 changes nothing. Row 1 instead flips settingToggle
     * and saves the setting through SaveData.
     */
    private void navigateSettingsMenu(int direction) {
        switch (this.state.byteStatH) {
            case 0:
                if (this.state.byteStatN == 2 && direction == -4) {
                    this.state.byteStatN = 5;
                    return;
                }

                if (this.state.byteStatN == 5 && direction == -4) {
                    this.state.byteStatN = 7;
                    return;
                }

                if (this.state.byteStatN == 5 && direction == -3) {
                    this.state.byteStatN = 2;
                    return;
                }

                if (this.state.byteStatN == 7 && direction == -3) {
                    this.state.byteStatN = 5;
                    return;
                }
                break;
            case 1:
                if (!this.state.settingToggle) {
                    this.state.settingToggle = true;
                } else if (this.state.settingToggle) {
                    this.state.settingToggle = false;
                }

                this.state.save();
        }
    }

    /**
     * Called when the canvas leaves the screen: asks for a pause, stops sounds 1 to 7 and drops
     * the references to the match images so they can be collected before System.gc. The keeper,
     * flags, arrows, coin faces and coin border are kept, and the dropped images must be loaded
     * again by showNotify before paint can draw the match screens.
     */
    public final void hideNotify() {
        this.requestPause();
        this.midlet.stopSound(1);
        this.midlet.stopSound(2);
        this.midlet.stopSound(3);
        this.midlet.stopSound(4);
        this.midlet.stopSound(5);
        this.midlet.stopSound(6);
        this.midlet.stopSound(7);
        this.hidden = true;
        this.background = null;

        for (byte index = 0; index < 4; ++index) {
            this.batsmanSprites[index] = null;
        }

        this.stumpImage = null;
        this.stumpOutImage = null;
        this.selectionImage = null;
        this.coinImage = null;
        this.bowlerImage = null;
        this.ballImage = null;
        this.shadowImage = null;
        this.powerBarEmpty = null;
        this.powerBarFull = null;
        System.gc();
    }

    /**
     * Reverses hideNotify: clears flagU on midlet.gameSettings, reloads the images from the
     * application resources and starts the thread if none exists, then notifies so a thread parked
     * in wait() by a pause, or in its 100 ms wait, runs again at once.
     */
    public final void showNotify() {
        this.midlet.gameSettings.flagU = false;
        this.hidden = false;
        // the height read before full screen mode took effect is the smaller one
        this.screenHeight = this.getHeight();

        // All loads share one try block, so the first missing resource logs the exception and
        // leaves every later image in this list unloaded until the next showNotify.
        try {
            this.background = Image.createImage("/back.jpg");

            // Batsman strips come from /char/1.png to /char/4.png, index n from file n+1, and are
            // recoloured later by paint.
            for (byte index = 0; index < 4; ++index) {
                this.batsmanSprites[index] = Image.createImage(new StringBuffer().append("/char/").append(index + 1).append(".png").toString());
            }

            this.stumpImage = Image.createImage("/actions/zoom_stump1.png");
            this.stumpOutImage = Image.createImage("/actions/zoom_stump2.png");
            this.selectionImage = Image.createImage("/menu/selection.png");
            this.coinImage = Image.createImage("/menu/coin.png");
            this.bowlerImage = Image.createImage("/actions/bowler.png");
            this.ballImage = Image.createImage("/actions/ball.png");
            this.powerBarEmpty = Image.createImage("/actions/ballbar0.png");
            this.powerBarFull = Image.createImage("/actions/ballbar1.png");
            this.shadowImage = Image.createImage("/actions/shadow.png");
            this.keeperImage = Image.createImage("/actions/keeper.png");

            for (int index = 0; index < this.teamFlags.length; ++index) {
                this.teamFlags[index] = Image.createImage(new StringBuffer().append("/teamsFlag/flag (").append(index + 1).append(").png").toString());
            }

            this.nextArrowImage = Image.createImage("/menu/next_0.png");
            this.prevArrowImage = Image.createImage("/menu/pre_0.png");
            this.overScreenImage = Image.createImage("/menu/over_screen.png");
            this.headImage = Image.createImage("/menu/head.png");
            this.tailImage = Image.createImage("/menu/tail.png");
            // The coin border is loaded only the first time, since hideNotify never drops it.
            if (this.coinBorderImage == null) {
                this.coinBorderImage = Image.createImage("/menu/bord1.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(new StringBuffer().append("In Load CommonImages ").append(e).toString());
        }

        if (this.gameThread == null) {
            this.gameThread = new Thread(this);
            this.gameThread.start();
        }

        System.out.println(new StringBuffer().append(" in shownotify ::::::::::::::: ").append(false).toString());

        // notify needs this canvas's monitor, hence the synchronized block; it wakes the game
        // thread only if that thread is waiting on this canvas.
        try {
            synchronized (this) {
                this.notify();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The game loop. The outer loop lasts while this is the stored game thread; the inner loop
     * ticks while no stop is requested and the canvas is visible. A normal tick updates the menus
     * or the delivery, waits up to 100 ms, then repaints and lets paint finish. When the inner
     * loop ends with pauseRequested, the scores are saved and the thread waits until showNotify
     * notifies it.
     */
    public final void run() {
        Thread currentThread = Thread.currentThread();

        while (currentThread == this.gameThread) {
            while (!this.state.gameOver && !this.hidden) {
                // flagS marks the match result screen, which has its own timed branch below; every
                // other state gets the full tick.
                if (!this.state.flagS) {
                    try {
                        // A pending sound plays only if paint has already reached the result phase
                        // 7: sound 2 for a wicket (flagK), sound 6 for a four or six. In any other
                        // phase the request is dropped when the flag is cleared.
                        if (this.soundPending) {
                            if (this.state.byteStatZ == 7) {
                                if (this.state.flagK) {
                                    this.midlet.playSound(2);
                                } else if (this.lastRunText.equals("6") || this.lastRunText.equals("4")) {
                                    this.midlet.playSound(6);
                                }
                            }

                            this.soundPending = false;
                        }

                        ++this.tickCounter;
                        if (this.blinkFlag == 0 && this.tickCounter % 3 == 0) {
                            this.blinkFlag = 1;
                        } else {
                            this.blinkFlag = 0;
                        }

                        // The first branch covers the menus: a running selection slide (flagL),
                        // the flagR and flagJ screens, or any time before the match proper starts
                        // (flagO false). The delivery logic in the else branch therefore runs only
                        // with flagO set and flagL, flagR and flagJ all clear.
                        if (this.state.flagL || this.state.flagR || !this.state.flagO || this.state.flagJ) {
                            if (this.state.flagL) {
                                // Slides the selection boxes toward the chosen side of the current
                                // menu; moveTossCursor also moves on to the next phase once the
                                // slide and its pause are done.
                                switch (this.state.byteStatZ) {
                                    case 0:
                                        this.moveTossCursor(this.state.byteStatE);
                                        break;
                                    case 2:
                                        this.moveTossCursor(this.state.byteStatY);
                                        break;
                                    case 4:
                                        this.moveTossCursor(this.state.byteStatU);
                                }
                            } else if (!this.state.flagL && this.state.byteStatZ == 4 && this.state.byteStatII != 0) {
                                // The computer won the toss (byteStatII not 0) and chooses at
                                // once: nextInt() % 2 is -1, 0 or 1, so only 0 leaves the player
                                // batting (byteStatU 0), about half the time. While flagL is on,
                                // drawTossScreen sets flagE from byteStatU, overriding the flagE
                                // set here.
                                if (this.random.nextInt() % 2 == 0) {
                                    this.state.flagE = false;
                                    this.state.byteStatU = 0;
                                    this.state.flagL = true;
                                } else {
                                    this.state.flagE = true;
                                    this.state.byteStatU = 1;
                                    this.state.flagL = true;
                                }
                            }
                        } else {
                            // Delivery tick. With flagE set the computer bowls: its aim, delay and
                            // power are driven below. Otherwise the player bowls with the held
                            // keys and the power bar.
                            if (this.state.flagJ) {
                                this.midlet.playSound(3);
                            } else if (this.state.flagR) {
                                this.midlet.playSound(3);
                            } else if (this.state.flagS) {
                                if (this.state.shortStatA > this.state.shortStatB) {
                                    this.midlet.playSound(3);
                                } else if (this.state.shortStatA < this.state.shortStatB) {
                                    this.midlet.playSound(4);
                                }
                            }

                            byte choice;
                            // For its first ten ticks the computer bowler moves the aim one random
                            // step within x 90 to 115 and y 60 to 80; Math.abs of nextInt() % 4 is
                            // 0 to 3, one value per direction. It then releases once shotDelay
                            // passes 50, on the 52nd tick after the aiming steps when shotDelay
                            // starts at 0.
                            if (this.state.flagE) {
                                if (!this.state.flagH && !this.state.flagP) {
                                    if (this.state.byteStatI < 10) {
                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 4)) {
                                            case 0:
                                                if (this.state.shortStatF > 90) {
                                                    --this.state.shortStatF;
                                                }
                                                break;
                                            case 1:
                                                if (this.state.shortStatF < 115) {
                                                    ++this.state.shortStatF;
                                                }
                                                break;
                                            case 2:
                                                if (this.state.shortStatG > 60) {
                                                    --this.state.shortStatG;
                                                }
                                                break;
                                            case 3:
                                                if (this.state.shortStatG < 80) {
                                                    ++this.state.shortStatG;
                                                }
                                        }

                                        ++this.state.byteStatI;
                                    } else {
                                        // the computer bowler releases the ball on its own after a delay
                                        if (this.shotDelay > 50) {
                                            this.releaseBall();
                                        }

                                        ++this.shotDelay;
                                    }
                                }

                                // During the computer's run-up and before the ball is in flight
                                // (flagG), the power bar climbs by 0 to 5 a tick, capped at 18, so
                                // power byteStatQ / 6 is at most 3. computeShotType reruns every
                                // tick, so the flight uses the pace index in place when flagG
                                // turns true.
                                if (this.state.flagH && !this.state.flagG && this.state.byteStatQ < 18) {
                                    choice = (byte) (this.random.nextInt() % 6);
                                    this.state.byteStatQ = (byte) (this.state.byteStatQ + Math.abs(choice));
                                    if (this.state.byteStatQ > 18) {
                                        this.state.byteStatQ = 18;
                                    }

                                    this.state.byteStatP = (byte) (this.state.byteStatQ / 6);
                                    this.computeShotType();
                                }
                            } else if (!this.state.flagH && !this.state.flagP) {
                                // The player is bowling and has not fixed the line: each tick
                                // moves the aim one step for the first held key in the order left,
                                // right, up, down, within x 90 to 115 and y 60 to 85, and clears
                                // that flag so one press gives one step.
                                if (this.leftHeld && this.state.shortStatF > 90) {
                                    --this.state.shortStatF;
                                    this.leftHeld = false;
                                } else if (this.rightHeld && this.state.shortStatF < 115) {
                                    ++this.state.shortStatF;
                                    this.rightHeld = false;
                                } else if (this.upHeld && this.state.shortStatG > 60) {
                                    --this.state.shortStatG;
                                    this.upHeld = false;
                                } else if (this.downHeld && this.state.shortStatG < 85) {
                                    ++this.state.shortStatG;
                                    this.downHeld = false;
                                }
                            } else if (!this.state.flagH && this.state.flagP) {
                                // Line fixed, power not yet: the bar climbs by 3 a tick and wraps
                                // from 18 to 0, so it runs 0, 3, 6 up to 18 and back to 0, and the
                                // power shown by byteStatP runs 0, 0, 1, 1, 2, 2, 3.
                                if (this.state.byteStatQ <= 18) {
                                    this.state.byteStatQ += 3;
                                }

                                if (this.state.byteStatQ > 18) {
                                    this.state.byteStatQ = 0;
                                }

                                this.state.byteStatP = (byte) (this.state.byteStatQ / 6);
                            }

                            // Ball flight once the bowler has let go (flagG, set in paint): while
                            // y is at or above the pace threshold the ball moves 6 pixels up and x
                            // is solved from y = slope * x / 1000 + intercept. With slope -1727
                            // and intercept 256 from the reset aim, y 94 becomes 88 and x becomes
                            // (88 - 256) * 1000 / -1727 = 97.
                            if (this.state.flagG && this.state.byteStatZ == 10) {
                                if (this.state.seasonNumber >= this.paceThresholds[this.state.byteStatEE]) {
                                    this.state.seasonNumber -= 6;
                                    this.state.dayNumber = (this.state.seasonNumber - this.state.ballIntercept)
                                            * slopeScale / this.state.ballSlope;
                                }

                                // Bounce: once y has passed the aimed y (shortStatG), the line is
                                // re-aimed from the ball's current point to (shortStatF, pace
                                // threshold). The test stays true on later ticks, so the line is
                                // rebuilt from each new point toward the same end. From (100,70)
                                // toward (105,44) the slope is (44 - 70) * 1000 / 5 = -5200 and
                                // the intercept 44 + 546 = 590.
                                if (this.state.seasonNumber < this.state.shortStatG) {
                                    this.midlet.playSound(7);
                                    this.state.ballSlope = computeSlope(this.state.dayNumber,
                                            this.state.seasonNumber, this.state.shortStatF,
                                            this.paceThresholds[this.state.byteStatEE]);
                                    this.state.ballIntercept = this.paceThresholds[this.state.byteStatEE]
                                            - this.state.ballSlope * this.state.shortStatF / slopeScale;
                                }

                                // Hit window: the first tick with y between 41 and 55 sets flagM.
                                // If the computer is batting (flagE false) and no swing or
                                // animation is under way, it picks a swing byteStatC at random
                                // from a set that depends on the line byteStatDD and the pace
                                // index byteStatEE.
                                if (!this.state.flagM && this.state.seasonNumber < 56
                                        && this.state.seasonNumber > 40) {
                                    this.state.flagM = true;
                                    if (!this.state.flagI && !this.state.flagE && !this.state.flagQ) {
                                        switch (this.state.byteStatDD) {
                                            case 1:
                                                switch (this.state.byteStatEE) {
                                                    case 0:
                                                    case 1:
                                                    case 5:
                                                    case 6:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 2)) {
                                                            case 0:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 2:
                                                    case 3:
                                                    case 4:
                                                    case 7:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 2)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            case 2:
                                                switch (this.state.byteStatEE) {
                                                    case 0:
                                                    case 5:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 2)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 1:
                                                    case 6:
                                                        // Four outcomes with swing 3 twice, so swing 3 comes
                                                        // up about half the time and swings 1 and 2 about a
                                                        // quarter each.
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 4)) {
                                                            case 0:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 2:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 3:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 2:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 2)) {
                                                            case 0:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 3:
                                                    case 4:
                                                        // Same odds as the case above: swing 3 about half
                                                        // the time, swings 1 and 2 about a quarter each.
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 4)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            case 2:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 3:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 7:
                                                        // Three outcomes with swing 1 twice: swing 1 about
                                                        // two times in three, swing 2 one in three.
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 3)) {
                                                            case 0:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 2:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            case 3:
                                            case 4:
                                                switch (this.state.byteStatEE) {
                                                    case 0:
                                                    case 5:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 3)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                if (this.state.byteStatDD == 4) {
                                                                    this.state.byteStatC = 1;
                                                                } else {
                                                                    this.state.byteStatC = 2;
                                                                }
                                                                break;
                                                            case 2:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 1:
                                                    case 6:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 3)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                if (this.state.byteStatDD == 4) {
                                                                    this.state.byteStatC = 1;
                                                                } else {
                                                                    this.state.byteStatC = 2;
                                                                }
                                                                break;
                                                            case 2:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 2:
                                                    case 3:
                                                    case 4:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 4)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            case 2:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 3:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 7:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 3)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 2:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            case 5:
                                                switch (this.state.byteStatEE) {
                                                    case 0:
                                                    case 5:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 2)) {
                                                            case 0:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 2;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    case 1:
                                                    case 2:
                                                    case 3:
                                                    case 4:
                                                    case 6:
                                                    case 7:
                                                        switch (choice = (byte) Math.abs(this.random.nextInt() % 2)) {
                                                            case 0:
                                                                this.state.byteStatC = 3;
                                                                break;
                                                            case 1:
                                                                this.state.byteStatC = 1;
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                        // Starts the computer's swing like startBallRun does for
                                        // the player, except that byteStatBB is not reset here,
                                        // and picks the animation straight away instead of on the
                                        // next tick.
                                        this.state.byteStatB = 0;
                                        this.state.byteStatX = 0;
                                        this.state.byteStatZ = 5;
                                        this.midlet.playSound(1);
                                        this.state.flagF = true;
                                        this.pickShotAnimation();
                                    }
                                } else if (this.state.seasonNumber <= 40 && this.state.flagM) {
                                    // The ball has gone past the window (y 40 or less) while still
                                    // in phase 10, so no swing started. A fresh Random draws 0 to
                                    // 5 into byteStatDD, replacing the line value: four of the six
                                    // values mean bowled (animation 14, wicket flag flagK, ball at
                                    // (110,50)) and 1 and 5 a miss for no run (animation 0 from
                                    // (108,65)); setBallTarget then switches paint to phase 6.
                                    this.state.flagM = false;
                                    this.state.byteStatDD = (byte) new Random().nextInt(6);
                                    switch (this.state.byteStatDD) {
                                        case 0:
                                        case 2:
                                        case 3:
                                        case 4:
                                            this.state.byteStatGG = 14;
                                            this.state.flagK = true;
                                            this.state.flagI = false;
                                            this.setBallTarget(110, 50);
                                            break;
                                        case 1:
                                        case 5:
                                            this.state.byteStatGG = 0;
                                            this.state.flagI = false;
                                            this.setBallTarget(108, 65);
                                    }
                                }
                            }

                            // The player started a swing during the window: the animation is
                            // picked on this tick, and pickShotAnimation sets flagQ so this runs
                            // only once per delivery.
                            if (this.state.flagE && !this.state.flagI && this.state.flagM && this.state.flagF
                                    && !this.state.flagQ) {
                                this.pickShotAnimation();
                            }
                        }

                        // The tick waits on this canvas's monitor for up to 100 ms, so the notify
                        // sent by showNotify can end the wait early.
                        try {
                            synchronized (this) {
                                this.wait(100L);
                            }
                        } catch (Exception e) {
                            // canvas wait interrupted; continue
                        }

                        // serviceRepaints returns after the pending paint has run, so the counters
                        // paint advances stay in step with one tick each.
                        this.repaint();
                        this.serviceRepaints();
                    } catch (Exception ex) {
                        // continue game loop on asset or state errors
                    }
                } else if (this.state.flagR) {
                    // On the flagR screen the thread only asks for repaints; nothing in the match
                    // changes until a key press leaves that screen.
                    this.repaint();
                } else if (this.state.flagS) {
                    try {
                        if (this.pauseTimer < 60) {
                            this.pauseTimer = (byte) (this.pauseTimer + 1);
                        } else {
                            if (!this.state.gameOver) {
                                this.state.matchStarted = false;
                                this.pauseRequested = true;
                                this.state.gameOver = true;
                            }

                            this.midlet.stopSound(3);
                            this.midlet.stopSound(4);
                            this.pauseTimer = 0;
                        }

                        synchronized (this) {
                            this.wait(100L);
                        }
                    } catch (Exception e) {
                        // canvas wait interrupted; continue
                    }

                    this.repaint();
                }
            }

            // Pause or match end: the player's runs go into the top three, matchStarted is false
            // if the result screen was showing and true otherwise, saveAll writes the state out
            // and resumeMidlet is called. The thread then waits with no timeout, so only a notify,
            // as showNotify sends, starts it again.
            if (this.pauseRequested) {
                this.insertScore();
                if (this.state.flagS) {
                    this.state.matchStarted = false;
                } else {
                    this.state.matchStarted = true;
                }

                this.state.saveAll();
                this.midlet.resumeMidlet();
                this.pauseRequested = false;

                try {
                    synchronized (this) {
                        this.wait();
                    }
                } catch (Exception e) {
                    // canvas wait interrupted; continue
                }
            }
        }
    }

    /**
     * Slides the two selection boxes one step per tick, then moves on to the next menu. Direction
     * 0 moves the left box right by 10 and the right box by 60 until shortStatI reaches 15, so
     * from 1 two ticks bring them to 21 and 121. After the slide the team screen advances at once,
     * while the coin call and bat-or-bowl screens first wait ten ticks counted in byteStatW so the
     * choice stays readable.
     */
    private void moveTossCursor(int direction) {
        switch (direction) {
            case 0:
                if (this.state.shortStatI < 15) {
                    this.state.shortStatI += 10;
                    this.state.shortStatJ += 60;
                } else if ((this.state.byteStatZ != 0 || this.state.shortStatI >= 0)
                        && (this.state.byteStatZ == 0 || this.state.byteStatW >= 10)) {
                    // Team screen goes to the overs setting; coin call to the coin flip with
                    // height 40, frame 0 and the rising flag; bat-or-bowl choice to the delivery
                    // phase with flagO on, which starts the match logic in run.
                    switch (this.state.byteStatZ) {
                        case 0:
                            this.state.byteStatZ = 1;
                            break;
                        case 2:
                            this.state.byteStatZ = 3;
                            this.state.shortStatH = 40;
                            this.state.byteStatF = 0;
                            this.state.flagN = true;
                            break;
                        case 4:
                            this.state.byteStatZ = 10;
                            this.state.flagO = true;
                    }

                    // byteStatW is shared with the coin flip and finishDelivery, so it goes back
                    // to 0 before the next screen uses it.
                    this.state.byteStatW = 0;
                    this.state.flagL = false;
                } else {
                    // Each tick of the pause after the slide is counted here until it reaches 10.
                    this.state.byteStatW = (byte) (this.state.byteStatW + 1);
                }
                break;
            case 1:
                // Direction 1 mirrors direction 0: the right box moves left by 10 and the left box
                // by 60 until shortStatJ falls to -15, so from 1 they end at -19 and -119.
                if (this.state.shortStatJ > -15) {
                    this.state.shortStatJ -= 10;
                    this.state.shortStatI -= 60;
                } else if ((this.state.byteStatZ != 0 || this.state.byteStatW >= 0)
                        && (this.state.byteStatZ == 0 || this.state.byteStatW >= 10)) {
                    this.state.flagL = false;

                    switch (this.state.byteStatZ) {
                        case 0:
                            this.state.byteStatZ = 1;
                            break;
                        case 2:
                            this.state.byteStatZ = 3;
                            this.state.shortStatH = 40;
                            this.state.byteStatF = 0;
                            this.state.flagN = true;
                            break;
                        case 4:
                            this.state.flagO = true;
                            this.state.byteStatZ = 10;
                    }

                    this.state.byteStatW = 0;
                } else {
                    this.state.byteStatW = (byte) (this.state.byteStatW + 1);
                }
        }
    }

    /**
     * Prepares the next delivery: clears every per-delivery flag, puts the ball at (94,94) in
     * dayNumber and seasonNumber, the aim at (105,75) in shortStatF and shortStatG and the bowler
     * at (60,85) in shortStatD and shortStatE, empties the power bar, brings the batsman back to
     * rest and sets phase 10.
     */
    private void resetBallState() {
        this.state.flagH = false;
        this.state.flagP = false;
        this.state.flagG = false;
        this.state.flagM = false;
        this.state.flagF = false;
        this.state.flagK = false;
        this.state.flagQ = false;
        this.state.flagI = false;
        this.state.byteStatC = 0;
        this.state.byteStatGG = 0;
        this.state.byteStatAA = 0;
        this.state.byteStatHH = 0;
        this.state.shortStatC = 0;
        this.state.byteStatD = 0;
        this.state.byteStatG = 0;
        this.state.dayNumber = 94;
        this.state.seasonNumber = 94;
        this.state.shortStatF = 105;
        this.state.shortStatG = 75;
        this.state.shortStatD = 60;
        this.state.shortStatE = 85;
        this.state.byteStatQ = 0;
        this.state.byteStatB = 0;
        this.state.byteStatZ = 10;
        this.state.byteStatGG = 0;
        this.batsmanOffsetX = 0;
        this.batsmanBaseX = 100;
        this.ballArcOffset = 0;
    }

    /**
     * Fixes the line from the ball's current point through the aim point as a fixed-point slope
     * and intercept, and classifies line and length. When the computer bowls (flagE), the run-up
     * starts at once through flagH, and byteStatI and shotDelay are reset so the next delivery
     * aims and waits again; when the player bowls, flagH waits for the power press.
     */
    private void releaseBall() {
        this.state.ballSlope = computeSlope(this.state.dayNumber, this.state.seasonNumber, this.state.shortStatF, this.state.shortStatG);
        // The intercept is solved at the aim point: with slope -1727 and aim (105,75), 75 - (-1727
        // * 105) / 1000 = 75 + 181 = 256, the division truncating toward zero.
        this.state.ballIntercept = this.state.shortStatG - this.state.ballSlope * this.state.shortStatF / slopeScale;
        this.classifyDelivery();
        this.state.flagP = true;
        if (this.state.flagE) {
            this.state.flagH = true;
            this.state.byteStatI = 0;
            this.shotDelay = 0;
        }
    }

    private void classifyDelivery() {
        System.out.println("/////////////////////////////////////////");
        System.out.println(new StringBuffer().append("param.targetX00   ").append(this.state.shortStatF).append("  param.targetY ").append(this.state.shortStatG).toString());
        System.out.println("/////////////////////////////////////////");
        if (this.state.shortStatF > 92) {
            this.state.byteStatDD = 5;
        } else if (this.state.shortStatF > 89) {
            this.state.byteStatDD = 4;
        } else if (this.state.shortStatF > 86) {
            this.state.byteStatDD = 3;
        } else if (this.state.shortStatF > 83) {
            this.state.byteStatDD = 2;
        } else {
            this.state.byteStatDD = 1;
        }

        if (this.state.shortStatG > 61) {
            this.state.byteStatCC = 1;
        } else if (this.state.shortStatG > 58) {
            this.state.byteStatCC = 2;
        } else if (this.state.shortStatG > 55) {
            this.state.byteStatCC = 3;
        } else if (this.state.shortStatG > 52) {
            this.state.byteStatCC = 4;
        } else if (this.state.shortStatG > 49) {
            this.state.byteStatCC = 5;
        } else {
            this.state.byteStatCC = 6;
        }

        System.out.println(new StringBuffer().append("param.b00   ").append(this.state.byteStatDD).append(" param.l  ").append(this.state.byteStatCC).toString());
    }

    /**
     * Maps length byteStatCC and power byteStatP to the pace index byteStatEE, 0 to 7, which picks
     * the flight end point in paceThresholds and the computer's swing odds in run. Length 1 with
     * power 2 gives 1, and length 4 with power 0 gives 4. A length outside 1 to 6 leaves
     * byteStatEE as it was.
     */
    private void computeShotType() {
        System.out.println(new StringBuffer().append("param.l11  ").append(this.state.byteStatCC).append("param.power  ").append(this.state.byteStatP).toString());
        switch (this.state.byteStatCC) {
            case 1:
                if (this.state.byteStatP == 3 || this.state.byteStatP == 4) {
                    this.state.byteStatEE = 0;
                } else if (this.state.byteStatP == 2) {
                    this.state.byteStatEE = 1;
                } else if (this.state.byteStatP == 0 || this.state.byteStatP == 1) {
                    this.state.byteStatEE = 2;
                }
                break;
            case 2:
                if (this.state.byteStatP == 4) {
                    this.state.byteStatEE = 0;
                } else if (this.state.byteStatP == 2 || this.state.byteStatP == 3) {
                    this.state.byteStatEE = 1;
                } else if (this.state.byteStatP == 0 || this.state.byteStatP == 1) {
                    this.state.byteStatEE = 2;
                }
                break;
            case 3:
                if (this.state.byteStatP == 2 || this.state.byteStatP == 3 || this.state.byteStatP == 4) {
                    this.state.byteStatEE = 2;
                } else if (this.state.byteStatP == 0 || this.state.byteStatP == 1) {
                    this.state.byteStatEE = 3;
                }
                break;
            case 4:
                if (this.state.byteStatP == 3 || this.state.byteStatP == 4) {
                    this.state.byteStatEE = 2;
                } else if (this.state.byteStatP == 1 || this.state.byteStatP == 2) {
                    this.state.byteStatEE = 3;
                } else if (this.state.byteStatP == 0) {
                    this.state.byteStatEE = 4;
                }
                break;
            case 5:
                if (this.state.byteStatP == 4) {
                    this.state.byteStatEE = 5;
                } else if (this.state.byteStatP == 2 || this.state.byteStatP == 3) {
                    this.state.byteStatEE = 6;
                } else if (this.state.byteStatP == 0 || this.state.byteStatP == 1) {
                    this.state.byteStatEE = 7;
                }
                break;
            case 6:
                if (this.state.byteStatP == 3 || this.state.byteStatP == 4) {
                    this.state.byteStatEE = 5;
                } else if (this.state.byteStatP == 0 || this.state.byteStatP == 1 || this.state.byteStatP == 2) {
                    this.state.byteStatEE = 7;
                }
        }

        System.out.println(new StringBuffer().append("param.t11  ").append(this.state.byteStatEE).toString());
    }

    /**
     * Picks the ball's path after the swing, byteStatGG, at random for swing byteStatC, along with
     * whether the ball was struck (flagI). Path 14, the bowled path, always comes with flagI
     * false; swing 1 draws from six outcomes with 14 once, and swings 2 and 3 from eight with 14
     * twice and three times. Swing 3 gives path 5, a six, for four of its eight outcomes. flagQ is
     * set whatever the swing, so the tick does not call this again.
     */
    private void pickShotAnimation() {
        System.out.println(new StringBuffer().append("t=").append(this.state.byteStatEE).append(" shotno=").append(this.state.byteStatC).append(" b=").append(this.state.byteStatDD).toString());
        byte choice;
        if (this.state.byteStatC == 1) {
            switch (choice = (byte) Math.abs(this.random.nextInt() % 6)) {
                case 0:
                    this.state.byteStatGG = 4;
                    this.state.flagI = true;
                    break;
                case 1:
                    this.state.byteStatGG = 1;
                    this.state.flagI = true;
                    break;
                case 2:
                    this.state.byteStatGG = 3;
                    this.state.flagI = true;
                    break;
                case 3:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
                    break;
                case 4:
                    this.state.byteStatGG = 12;
                    this.state.flagI = true;
                    break;
                case 5:
                    this.state.byteStatGG = 2;
                    this.state.flagI = true;
                    break;
                case 6:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
            }
        } else if (this.state.byteStatC == 2) {
            switch (choice = (byte) Math.abs(this.random.nextInt() % 8)) {
                case 0:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
                    break;
                case 1:
                    this.state.byteStatGG = 10;
                    this.state.flagI = true;
                    break;
                case 2:
                    this.state.byteStatGG = 7;
                    this.state.flagI = true;
                    break;
                case 3:
                    this.state.byteStatGG = 8;
                    this.state.flagI = true;
                    break;
                case 4:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
                    break;
                case 5:
                    this.state.byteStatGG = 9;
                    this.state.flagI = true;
                    break;
                case 6:
                    this.state.byteStatGG = 10;
                    this.state.flagI = true;
                    break;
                case 7:
                    this.state.byteStatGG = 13;
                    this.state.flagI = true;
                    break;
                case 8:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
            }
        } else if (this.state.byteStatC == 3) {
            switch (choice = (byte) Math.abs(this.random.nextInt() % 8)) {
                case 0:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
                    break;
                case 1:
                    this.state.byteStatGG = 11;
                    this.state.flagI = true;
                    break;
                case 2:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
                    break;
                case 3:
                    this.state.byteStatGG = 5;
                    this.state.flagI = true;
                    break;
                case 4:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
                    break;
                case 5:
                    this.state.byteStatGG = 5;
                    this.state.flagI = true;
                    break;
                case 6:
                    this.state.byteStatGG = 5;
                    this.state.flagI = true;
                    break;
                case 7:
                    this.state.byteStatGG = 5;
                    this.state.flagI = true;
                    break;
                case 8:
                    this.state.byteStatGG = 14;
                    this.state.flagI = false;
            }
        }

        this.state.flagQ = true;
        System.out.println(new StringBuffer().append(" param.animationno==").append(this.state.byteStatGG).toString());
    }

    /**
     * Places the ball at the start of its post-swing path and switches paint to phase 6; dayNumber
     * and seasonNumber carry the ball's x and y through every phase.
     */
    private void setBallTarget(int targetX, int targetY) {
        this.state.dayNumber = targetX;
        this.state.seasonNumber = targetY;
        this.state.byteStatZ = 6;
    }

    /**
     * Called on every paint once a path has ended. The first five calls only count in byteStatW,
     * holding the last frame on screen; the sixth plays the wicket or boundary sound, sets
     * soundPending and moves to the result phase 7. byteStatW is shared with the menus, so it is
     * cleared on the way out.
     */
    private void finishDelivery() {
        if (this.state.byteStatW < 5) {
            this.state.byteStatW = (byte) (this.state.byteStatW + 1);
        } else {
            if (this.state.flagK) {
                this.midlet.playSound(2);
            } else if (this.lastRunText.equals("6") || this.lastRunText.equals("4")) {
                this.midlet.playSound(6);
            }

            this.soundPending = true;
            this.state.byteStatZ = 7;
            this.state.byteStatW = 0;
        }

    }

    /**
     * Returns the slope from (originX, originY) to (targetX, targetY) times slopeScale, truncated
     * toward zero by integer division: from (94,94) to (105,75) it is -19 * 1000 / 11 = -1727.
     * Equal x values return slopeLimit instead of dividing by zero.
     */
    private static int computeSlope(int originX, int originY, int targetX, int targetY) {
        return targetX - originX == 0 ? slopeLimit : (targetY - originY) * slopeScale / (targetX - originX);
    }

    // Replaces every pixel matching a blank RGB pixel with targetColor; sourceColor is not used.
    private Image recolorImage(Image image, int sourceColor, int targetColor) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        // The key colour is read back from a one-pixel image made by the platform, so it is
        // compared in the same form getRGB reports for the sprite's own pixels instead of being
        // written as a constant.
        Image probe = Image.createRGBImage(new int[]{0}, 1, 1, false);
        int[] probePixel = new int[1];
        probe.getRGB(probePixel, 0, 1, 0, 0, 1, 1);
        int keyColor = probePixel[0];
        // getRGB fills the array row by row with a scan length equal to the width, so pixel (x, y)
        // sits at index y * width + x.
        image.getRGB(pixels, 0, width, 0, 0, width, height);

        for (int index = 0; index < pixels.length; ++index) {
            if (pixels[index] == keyColor) {
                // Setting the top byte forces the new colour fully opaque; every pixel that does
                // not match keeps its original colour and alpha.
                pixels[index] = targetColor | 0xff000000;
            }
        }

        // processAlpha true keeps the transparent pixels of the source sprite transparent in the
        // copy.
        return Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * Draws one frame and also advances several animations, so each call changes state: keeper and
     * idle batsman frames, the bowler run-up and the phase 5 to 7 counters. The match view is
     * drawn whenever flagO is set, then the screen for byteStatZ on top; the innings summary
     * (flagJ) and result (flagS) screens replace all of it. Any exception, such as a missing
     * resource, ends the frame after logging.
     */
    public final void paint(Graphics graphics) {
        Premium_League.backLightOn();
        graphics.setFont(this.hudFont);
        graphics.setColor(0, 0, 0);

        try {
            if (!this.state.flagR && !this.state.flagS && !this.state.flagJ) {
                if (this.state.flagO) {
                    try {
                        // Recolouring loads and rebuilds six sprites, so it runs only while flagU
                        // is false and then sets it. flagT true gives the player's kit to the
                        // batsman and the opponent's to keeper and bowler, flagT false the
                        // reverse; with teams 0 and 1 and flagT true the batsman gets 0xFFFF00 and
                        // keeper and bowler 0x3333FF.
                        if (this.state.flagT && !this.state.flagU) {
                            this.currentKitColor = this.kitColors[this.state.playerTeam];
                            this.nextKitColor = this.kitColors[this.state.opponentTeam];
                            // Each recolour starts from the image read fresh from the resources,
                            // since the copy held in the field no longer has any pixels of the key
                            // colour left to replace.
                            this.keeperImage = this.recolorImage(Image.createImage("/actions/keeper.png"), 0, Integer.parseInt(this.nextKitColor.substring(2), 16));
                            this.bowlerImage = this.recolorImage(Image.createImage("/actions/bowler.png"), 0, Integer.parseInt(this.nextKitColor.substring(2), 16));

                            for (int index = 0; index < 4; ++index) {
                                this.batsmanSprites[index] = this.recolorImage(Image.createImage(new StringBuffer().append("/char/").append(index + 1).append(".png").toString()), 0, Integer.parseInt(this.currentKitColor.substring(2), 16));
                            }

                            this.state.flagU = true;
                        } else if (!this.state.flagT && !this.state.flagU) {
                            this.currentKitColor = this.kitColors[this.state.opponentTeam];
                            this.nextKitColor = this.kitColors[this.state.playerTeam];
                            this.keeperImage = this.recolorImage(Image.createImage("/actions/keeper.png"), 0, Integer.parseInt(this.nextKitColor.substring(2), 16));
                            this.bowlerImage = this.recolorImage(Image.createImage("/actions/bowler.png"), 0, Integer.parseInt(this.nextKitColor.substring(2), 16));

                            for (int index = 0; index < 4; ++index) {
                                this.batsmanSprites[index] = this.recolorImage(Image.createImage(new StringBuffer().append("/char/").append(index + 1).append(".png").toString()), 0, Integer.parseInt(this.currentKitColor.substring(2), 16));
                            }

                            this.state.flagU = true;
                        }
                    } catch (NumberFormatException e) {
                        // Only a bad kit string is caught here; an image load failure goes to the
                        // outer catch, which leaves flagU false so the recolour is tried again on
                        // the next frame.
                        e.printStackTrace();
                    }

                    graphics.drawImage(this.background, 0, 0, 0);
                    // Scoreboard during a delivery: runs and wickets of the batting side
                    // (shortStatA and byteStatK with flagE, else shortStatB and byteStatL), overs
                    // as completed.balls out of byteStatN, and in the second innings (byteStatA 1)
                    // the target, one more than the other side's runs, so 37 shows as T:38.
                    if (this.state.byteStatZ == 10) {
                        graphics.setColor(255, 255, 0);
                        if (this.state.flagE) {
                            graphics.drawString(new StringBuffer().append("R:").append(this.state.shortStatA).append("/").append(this.state.byteStatK).toString(), 1, 2, 0);
                        } else {
                            graphics.drawString(new StringBuffer().append("R:").append(this.state.shortStatB).append("/").append(this.state.byteStatL).toString(), 1, 2, 0);
                        }

                        graphics.drawString(new StringBuffer().append("O:").append(this.state.byteStatM).append(".").append(this.state.byteStatO).append("/").append(this.state.byteStatN).toString(), 1, 12, 0);
                        switch (this.state.byteStatA) {
                            case 1:
                                if (this.state.flagE) {
                                    graphics.drawString(new StringBuffer().append("T:").append(this.state.shortStatB + 1).toString(), 1, 22, 0);
                                } else {
                                    graphics.drawString(new StringBuffer().append("T:").append(this.state.shortStatA + 1).toString(), 1, 22, 0);
                                }
                                break;
                            default:
                                break;
                        }

                        graphics.setColor(255, 255, 255);
                    }

                    // Keeper: the resting frame when idle, otherwise one step of the sequence per
                    // paint; steps 13 and 14 draw the last frame 3 pixels further right.
                    if (!this.keeperAnimating) {
                        this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 0);
                    } else {
                        switch (this.keeperFrame) {
                            case 0:
                                this.drawClippedImage(graphics, this.keeperImage, 1, 43, 90, 0, 0);
                                this.keeperFrame = 1;
                                break;
                            case 1:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 0);
                                this.keeperFrame = 2;
                                break;
                            case 2:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 1);
                                this.keeperFrame = 4;
                                break;
                            case 4:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 2);
                                this.keeperFrame = 6;
                                break;
                            case 6:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 3);
                                this.keeperFrame = 8;
                                break;
                            case 8:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 4);
                                this.keeperFrame = 10;
                                break;
                            case 10:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 5);
                                this.keeperFrame = 13;
                                break;
                            case 13:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 93, 0, 5);
                                this.keeperFrame = 14;
                                break;
                            case 14:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 93, 0, 5);
                                this.keeperFrame = 15;
                                break;
                            case 15:
                                this.drawClippedImage(graphics, this.keeperImage, 21, 43, 90, 0, 5);
                                this.keeperFrame = 0;
                                this.keeperAnimating = false;
                        }
                    }

                    // Path 14 swaps in the broken-stump image once the ball's y falls below 22;
                    // every other path, and path 14 while y is above 22, shows the normal stumps.
                    if (this.state.byteStatGG != 14) {
                        graphics.drawImage(this.stumpImage, 100, 30, 0);
                    } else if (this.state.byteStatGG == 14 && this.state.seasonNumber > 22) {
                        graphics.drawImage(this.stumpImage, 100, 30, 0);
                    } else if (this.state.byteStatGG == 14 && this.state.seasonNumber < 22) {
                        graphics.drawImage(this.stumpOutImage, 100, 30, 0);
                    }

                    // Idle batsman: one frame of the five-frame stance strip per paint, cycling 0
                    // to 4 in byteStatAA, at the base x plus the key offset.
                    if (this.drawBatsman) {
                        switch (this.state.byteStatAA) {
                            case 0:
                                this.drawClippedImage(graphics, this.batsmanSprites[0], 22, 45, this.batsmanBaseX + this.batsmanOffsetX, 17, 0);
                                this.state.byteStatAA = 1;
                                break;
                            case 1:
                                this.drawClippedImage(graphics, this.batsmanSprites[0], 22, 45, this.batsmanBaseX + this.batsmanOffsetX, 17, 1);
                                this.state.byteStatAA = 2;
                                break;
                            case 2:
                                this.drawClippedImage(graphics, this.batsmanSprites[0], 22, 45, this.batsmanBaseX + this.batsmanOffsetX, 17, 2);
                                this.state.byteStatAA = 3;
                                break;
                            case 3:
                                this.drawClippedImage(graphics, this.batsmanSprites[0], 22, 45, this.batsmanBaseX + this.batsmanOffsetX, 17, 3);
                                this.state.byteStatAA = 4;
                                break;
                            case 4:
                                this.drawClippedImage(graphics, this.batsmanSprites[0], 22, 45, this.batsmanBaseX + this.batsmanOffsetX, 17, 4);
                                this.state.byteStatAA = 0;
                        }
                    }

                    // The end-of-over banner stays while flagV is set; drawRunResult sets it on
                    // the sixth ball of an over, and the next run-up (flagH) or the innings switch
                    // clears it.
                    if (this.state.flagV) {
                        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                        graphics.setColor(255, 255, 255);
                        graphics.fillRect(this.screenWidth / 2 - 45, this.screenHeight / 2 - 23, 94, 22);
                        graphics.setColor(0, 0, 0);
                        graphics.drawString("End Of The Over.", this.screenWidth / 2 - 42, this.screenHeight / 2 - 20, 0);
                    }

                    // While the hit window is open in phase 10, "Hit" is drawn next to the aim
                    // point, and flagD, the blink flag of the menu highlights, is cleared.
                    if (this.state.flagM && this.state.byteStatZ == 10) {
                        graphics.drawString("Hit", this.state.shortStatF + 4, this.state.shortStatG, 0);
                        this.state.flagD = false;
                    }

                    // Power bar and aim marker: the full bar's top sits at the canvas height minus
                    // byteStatQ plus one, so on a 320-pixel screen a bar of 18 starts at y 303;
                    // the marker image is loaded again on every frame.
                    if (this.state.byteStatZ == 10) {
                        graphics.drawImage(this.powerBarEmpty, 2, this.screenHeight - this.powerBarEmpty.getHeight(), 0);
                        graphics.drawImage(this.powerBarFull, 3, this.getHeight() - this.state.byteStatQ + 1, 0);
                        graphics.drawImage(Image.createImage("/target1.png"), this.state.shortStatF - 4, this.state.shortStatG, 0);
                        // Bowler run-up after flagH: the frame byteStatD of the 41-pixel-wide
                        // strip advances every second paint up to 15; while frame 5 shows, the
                        // sprite rises 5 pixels a paint, and past frame 6 flagG is set, which lets
                        // run move the ball.
                        if (this.state.flagH) {
                            this.state.flagV = false;
                            this.drawClippedImage(graphics, this.bowlerImage, 41, 154, this.state.shortStatD, this.state.shortStatE, this.state.byteStatD);
                            if (this.state.shortStatE > 120) {
                                this.state.shortStatE -= 10;
                            } else {
                                if (this.state.byteStatD < 15 && this.frameCounter > 1) {
                                    this.state.byteStatD = (byte) (this.state.byteStatD + 1);
                                    this.frameCounter = 0;
                                }

                                if (this.state.byteStatD > 4 && this.state.byteStatD < 6) {
                                    this.state.shortStatE -= 5;
                                }

                                if (this.state.byteStatD > 6) {
                                    this.state.flagG = true;
                                }
                            }

                            ++this.frameCounter;
                        }

                        // The ball is drawn at its line position only once it is in flight.
                        if (this.state.flagG) {
                            this.drawClippedImage(graphics, this.ballImage, 5, 5, this.state.dayNumber, this.state.seasonNumber, this.state.byteStatG);
                        }
                    }
                }

                // Per-phase screens drawn over the match view: 0 team choice, 1 overs, 2 squads or
                // coin call, 3 coin flip, 4 bat or bowl, 5 swing, 6 ball path, 7 result.
                switch (this.state.byteStatZ) {
                    case 0:
                        try {
                            graphics.drawImage(Image.createImage("/menu/backboard.jpg"), 0, 0, 0);
                            graphics.drawImage(this.selectionImage, this.screenWidth / 2, this.screenHeight / 2 + 10, 3);
                            graphics.setColor(255, 255, 0);
                            graphics.drawString("Select Team", this.getWidth() / 2 - 35, 0, 0);
                            // byteStatE 0 highlights the player's row and 1 the opponent's. The
                            // box blinks, drawn on every other paint, while no choice is sliding,
                            // and stays on once flagL is set because flagD is then no longer
                            // cleared.
                            switch (this.state.byteStatE) {
                                case 0:
                                    if (this.state.flagD) {
                                        graphics.drawRect(this.getWidth() / 2 - this.teamFlags[0].getWidth() / 2 - 4, this.getHeight() / 2 - (this.teamFlags[0].getHeight() << 1) + 18, 44, 34);
                                        if (!this.state.flagL) {
                                            this.state.flagD = false;
                                        }
                                    } else {
                                        this.state.flagD = true;
                                    }
                                    break;
                                case 1:
                                    if (this.state.flagD) {
                                        graphics.drawRect(this.getWidth() / 2 - this.teamFlags[0].getWidth() / 2 - 4, this.getHeight() / 2 + this.teamFlags[0].getHeight() - 3, 44, 34);
                                        if (!this.state.flagL) {
                                            this.state.flagD = false;
                                        }
                                    } else {
                                        this.state.flagD = true;
                                    }
                            }

                            graphics.drawImage(this.teamFlags[this.state.playerTeam], this.getWidth() / 2 - this.teamFlags[0].getWidth() / 2, this.getHeight() / 2 - (this.teamFlags[0].getHeight() << 1) + 18, 0);
                            this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.playerTeam], this.getWidth() / 2, this.getHeight() / 2 - (this.teamFlags[0].getHeight() - 15), 3, 0);
                            // The previous arrow hides when the row is at its lowest reachable
                            // team, 0, or 1 if the other row holds 0; with the opponent on 0 and
                            // the player on 1, no previous arrow shows for the player.
                            if (this.state.opponentTeam != 0 ? this.state.playerTeam != 0 : this.state.playerTeam != 1) {
                                graphics.drawImage(this.prevArrowImage, this.getWidth() / 2 - this.prevArrowImage.getWidth() * 3 - this.prevArrowImage.getWidth() / 2, this.getHeight() / 2 - (this.prevArrowImage.getHeight() << 2) + 8, 0);
                            }

                            // The next arrow hides the same way at 7, or at 6 when the other row
                            // holds 7.
                            if (this.state.opponentTeam != 7 ? this.state.playerTeam != 7 : this.state.playerTeam != 6) {
                                graphics.drawImage(this.nextArrowImage, this.getWidth() / 2 + this.nextArrowImage.getWidth() * 3 - this.nextArrowImage.getWidth() / 2 - 2, this.getHeight() / 2 - (this.nextArrowImage.getHeight() << 2) + 8, 0);
                            }

                            graphics.drawImage(this.teamFlags[this.state.opponentTeam], this.getWidth() / 2 - this.teamFlags[0].getWidth() / 2, this.getHeight() / 2 + this.teamFlags[0].getHeight() - 3, 0);
                            this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.opponentTeam], this.getWidth() / 2, this.getHeight() / 2 + this.teamFlags[0].getHeight() + 33, 3, 0);
                            if (this.state.playerTeam != 0 ? this.state.opponentTeam != 0 : this.state.opponentTeam != 1) {
                                graphics.drawImage(this.prevArrowImage, this.getWidth() / 2 - this.prevArrowImage.getWidth() * 3 - this.prevArrowImage.getWidth() / 2, this.getHeight() / 2 + this.prevArrowImage.getHeight() * 3 + 7, 0);
                            }

                            if (this.state.playerTeam != 7 ? this.state.opponentTeam != 7 : this.state.opponentTeam != 6) {
                                graphics.drawImage(this.nextArrowImage, this.getWidth() / 2 + this.nextArrowImage.getWidth() * 3 - this.nextArrowImage.getWidth() / 2 - 2, this.getHeight() / 2 + this.nextArrowImage.getHeight() * 3 + 7, 0);
                            }

                            // Anchor 36 is BOTTOM | LEFT (32 + 4), so the button sits in the
                            // bottom-left corner with its bottom at the screen height; anchor 3
                            // elsewhere is HCENTER | VCENTER and 17 is HCENTER | TOP.
                            graphics.drawImage(Image.createImage("/buttons/btn.png"), 0, this.screenHeight, 36);
                            graphics.drawImage(Image.createImage("/buttons/ok.png"), 0, this.screenHeight, 36);
                        } catch (IOException ignored) {
                        }
                        break;
                    // Overs setting: the previous arrow hides at 2, the next arrow at 7, and each
                    // of the three values has its own image.
                    case 1:
                        try {
                            graphics.drawImage(Image.createImage("/menu/backboard.jpg"), 0, 0, 0);
                            graphics.drawImage(this.overScreenImage, this.getWidth() / 2, this.getHeight() / 2, 3);
                            if (this.state.byteStatN != 2) {
                                graphics.drawImage(this.prevArrowImage, this.getWidth() / 2 - this.prevArrowImage.getWidth() * 3 - this.prevArrowImage.getWidth() / 2 + 9, this.getHeight() / 2 - this.prevArrowImage.getHeight() / 2, 0);
                            }

                            if (this.state.byteStatN != 7) {
                                graphics.drawImage(this.nextArrowImage, this.getWidth() / 2 + this.nextArrowImage.getWidth() * 3 - this.nextArrowImage.getWidth() / 2 - 10, this.getHeight() / 2 - this.nextArrowImage.getHeight() / 2, 0);
                            }

                            graphics.setColor(255, 255, 255);
                            graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
                            switch (this.state.byteStatN) {
                                case 2:
                                    graphics.drawImage(Image.createImage("/menu/over_0.png"), this.getWidth() / 2 - 6, this.getHeight() / 2 - 6, 0);
                                    break;
                                case 5:
                                    graphics.drawImage(Image.createImage("/menu/over_1.png"), this.getWidth() / 2 - 6, this.getHeight() / 2 - 6, 0);
                                    break;
                                case 7:
                                    graphics.drawImage(Image.createImage("/menu/over_2.png"), this.getWidth() / 2 - 6, this.getHeight() / 2 - 6, 0);
                            }

                            graphics.setColor(255, 255, 0);
                            graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            graphics.drawString("Setting", this.getWidth() / 2 - 30, 10, 0);
                            graphics.drawImage(Image.createImage("/buttons/btn.png"), 0, this.screenHeight, 36);
                            graphics.drawImage(Image.createImage("/buttons/ok.png"), 0, this.screenHeight, 36);
                        } catch (Exception ignored) {
                        }

                        // Every paint of this screen primes the squad list to show first when the
                        // coin call opens.
                        this.showTeamSelect = true;
                        break;
                    // Coin call: both boxes move with shortStatI and shortStatJ during the slide,
                    // and the highlight blinks on the side in byteStatY (0 Head, 1 Tail) until the
                    // choice is made, after which the chosen side is named and the OK button
                    // hides.
                    case 2:
                        if (this.showTeamSelect) {
                            this.drawSquadList(graphics);
                        } else {
                            try {
                                graphics.drawImage(Image.createImage("/menu/backboard.jpg"), 0, 0, 0);
                                graphics.drawImage(this.coinBorderImage, this.getWidth() / 2 - this.coinBorderImage.getWidth() + this.state.shortStatI, this.getHeight() / 2 - this.coinBorderImage.getHeight(), 0);
                                graphics.drawImage(this.coinBorderImage, this.getWidth() / 2 + this.state.shortStatJ, this.getHeight() / 2 - this.coinBorderImage.getHeight(), 0);
                                graphics.drawImage(this.headImage, this.getWidth() / 2 - this.headImage.getWidth() - this.headImage.getWidth() / 2 + 1 + this.state.shortStatI, this.getHeight() / 2 - this.headImage.getHeight() - this.headImage.getHeight() / 2, 0);
                                graphics.drawImage(this.tailImage, this.getWidth() / 2 + this.tailImage.getWidth() / 2 - 4 + this.state.shortStatJ, this.getHeight() / 2 - this.tailImage.getHeight() - this.tailImage.getHeight() / 2, 0);
                                graphics.setColor(255, 255, 255);
                                switch (this.state.byteStatY) {
                                    case 0:
                                        if (this.state.flagD) {
                                            graphics.drawRect(this.getWidth() / 2 - this.coinBorderImage.getWidth() + this.state.shortStatI - 2, this.getHeight() / 2 - this.coinBorderImage.getHeight() - 2, 43, 45);
                                            if (!this.state.flagL) {
                                                this.state.flagD = false;
                                            }
                                        } else {
                                            this.state.flagD = true;
                                        }
                                        break;
                                    case 1:
                                        if (this.state.flagD) {
                                            graphics.drawRect(this.getWidth() / 2 + this.state.shortStatJ - 2, this.getHeight() / 2 - this.coinBorderImage.getHeight() - 2, 43, 45);
                                            if (!this.state.flagL) {
                                                this.state.flagD = false;
                                            }
                                        } else {
                                            this.state.flagD = true;
                                        }
                                }

                                graphics.drawString("Head", this.getWidth() / 2 - this.coinBorderImage.getWidth() + this.state.shortStatI + 5, this.getHeight() / 2 + 5, 0);
                                graphics.drawString("Tail", this.getWidth() / 2 + this.state.shortStatJ + 5, this.getHeight() / 2 + 5, 0);
                                if (!this.state.flagL) {
                                    graphics.drawString("Head or Tail ?", this.getWidth() / 2, 115, 17);
                                } else {
                                    switch (this.state.byteStatY) {
                                        case 0:
                                            graphics.drawString("You have", this.getWidth() / 2, 110, 17);
                                            graphics.drawString("selected Head !", this.getWidth() / 2, 130, 17);
                                            break;
                                        case 1:
                                            graphics.drawString("You have", this.getWidth() / 2, 110, 17);
                                            graphics.drawString("selected Tail !", this.getWidth() / 2, 130, 17);
                                    }
                                }

                                if (!this.state.flagL) {
                                    graphics.drawImage(Image.createImage("/buttons/btn.png"), 0, this.screenHeight, 36);
                                    graphics.drawImage(Image.createImage("/buttons/ok.png"), 0, this.screenHeight, 36);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    // Coin flip: while flagN is set the coin rises 5 pixels a paint through frames
                    // 0 to 7, taking shortStatH from 40 to 5, then falls back through the same
                    // frames. On landing the outcome byteStatII is rolled once, when byteStatW is
                    // 0, where 0 means the player won; the face shown is the player's call
                    // byteStatY. After nine paints at rest the bat-or-bowl screen opens.
                    case 3:
                        try {
                            this.midlet.playSound(5);
                            graphics.drawImage(Image.createImage("/menu/backboard.jpg"), 0, 0, 0);
                            if (this.state.flagN) {
                                this.drawClippedImage(graphics, this.coinImage, 17, 16, this.getWidth() / 2 - 8, this.state.shortStatH + 30, this.state.byteStatF);
                                if (this.state.byteStatF < 7) {
                                    this.state.byteStatF = (byte) (this.state.byteStatF + 1);
                                    this.state.shortStatH -= 5;
                                } else if (this.state.byteStatF >= 7) {
                                    this.state.flagN = false;
                                }
                            } else if (!this.state.flagN) {
                                if (this.state.byteStatF > 0) {
                                    this.drawClippedImage(graphics, this.coinImage, 17, 16, this.getWidth() / 2 - 8, this.state.shortStatH + 30, this.state.byteStatF);
                                    this.state.byteStatF = (byte) (this.state.byteStatF - 1);
                                    this.state.shortStatH += 5;
                                    this.state.byteStatW = 0;
                                } else if (this.state.byteStatF <= 0) {
                                    if (this.state.byteStatW == 0) {
                                        // Math.abs of nextInt() % 2 is 0 or 1, each about half the
                                        // time.
                                        this.state.byteStatII = (byte) Math.abs(this.random.nextInt() % 2);
                                    }

                                    graphics.setColor(255, 255, 255);
                                    switch (this.state.byteStatII) {
                                        case 0:
                                            graphics.drawString("You Won", this.getWidth() / 2, 110, 17);
                                            graphics.drawString("The Toss !", this.getWidth() / 2, 130, 17);
                                            break;
                                        case 1:
                                            graphics.drawString("You Loss", this.getWidth() / 2, 110, 17);
                                            graphics.drawString("The Toss !", this.getWidth() / 2, 130, 17);
                                    }

                                    switch (this.state.byteStatY) {
                                        case 0:
                                            graphics.drawImage(Image.createImage("/menu/head.png"), this.getWidth() / 2 - Image.createImage("/menu/head.png").getWidth() / 2, this.state.shortStatH + 30, 0);
                                            break;
                                        case 1:
                                            graphics.drawImage(Image.createImage("/menu/tail.png"), this.getWidth() / 2 - Image.createImage("/menu/tail.png").getWidth() / 2, this.state.shortStatH + 30, 0);
                                    }

                                    if (this.state.byteStatW < 8) {
                                        this.state.byteStatW = (byte) (this.state.byteStatW + 1);
                                    } else {
                                        this.state.byteStatW = 0;
                                        this.state.byteStatA = 0;
                                        this.state.byteStatZ = 4;
                                        this.state.byteStatU = 0;
                                        this.state.shortStatI = 1;
                                        this.state.shortStatJ = 1;
                                        this.state.flagL = false;
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        this.showTeamSelect = true;
                        break;
                    case 4:
                        this.drawTossScreen(graphics);
                        break;
                    // The swing strip replaces the idle batsman for the whole of phase 5.
                    case 5:
                        this.drawBatsman = false;
                        this.drawBattingAnimation(graphics);
                        break;
                    case 6:
                        this.drawDeliveryAnimation(graphics);
                        break;
                    case 7:
                        this.drawRunResult(graphics, this.lastRunText);
                }
            } else if (this.state.flagJ && !this.state.flagR) {
                // Innings summary: the batting side's score with overs from intStatK or intStatL,
                // which store overs * 10 + balls, so 14 shows as (1.4), then the target of those
                // runs plus one in byteStatN overs.
                this.state.flagU = false;
                this.midlet.playSound(3);
                graphics.setColor(0, 0, 0);
                graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
                this.midlet.font.drawStringColored(graphics, "End of the Inning", this.screenWidth / 2, 10, 3, 16776960);
                if (this.state.flagE) {
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.playerTeam], this.screenWidth / 2, 35, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.state.shortStatA).append("/").append(this.state.byteStatK).append(" (").append(this.state.intStatK / 10).append(".").append(this.state.intStatK % 10).append(")").toString(), this.screenWidth / 2, 50, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.teamNames[this.state.opponentTeam]).append(" need ").toString(), this.screenWidth / 2, 70, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.state.shortStatA + 1).append(" runs ").toString(), this.screenWidth / 2, 85, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, " in ", this.screenWidth / 2, 100, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.state.byteStatN).append(" overs").toString(), this.screenWidth / 2, 115, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, "to win the match.", this.screenWidth / 2, 130, 3, 16777215);
                } else {
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.opponentTeam], this.screenWidth / 2, 35, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.state.shortStatB).append("/").append(this.state.byteStatL).append(" (").append(this.state.intStatL / 10).append(".").append(this.state.intStatL % 10).append(")").toString(), this.screenWidth / 2, 50, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.teamNames[this.state.playerTeam]).append(" need ").toString(), this.screenWidth / 2, 70, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.state.shortStatB + 1).append(" runs ").toString(), this.screenWidth / 2, 85, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, " in ", this.screenWidth / 2, 100, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append(this.state.byteStatN).append(" overs").toString(), this.screenWidth / 2, 115, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, "to win the match.", this.screenWidth / 2, 130, 3, 16777215);
                }

                graphics.drawImage(Image.createImage("/buttons/btn.png"), 0, this.screenHeight, 36);
                graphics.drawImage(Image.createImage("/buttons/ok.png"), 0, this.screenHeight, 36);
            } else if (!this.state.flagR && this.state.flagS) {
                graphics.setColor(0, 0, 0);
                graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
                if (this.state.byteStatS > this.state.byteStatT) {
                    this.midlet.playSound(3);
                    this.midlet.font.drawStringColored(graphics, "Match Win", this.screenWidth / 2, 10, 3, 16776960);
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.playerTeam], this.screenWidth / 2, 40, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append("Score:  ").append(this.state.shortStatA).append("/").append(this.state.byteStatK).append(" (").append(this.state.intStatK / 10).append(".").append(this.state.intStatK % 10).append(")").toString(), this.screenWidth / 2, 60, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.opponentTeam], this.screenWidth / 2, 90, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append("Score:  ").append(this.state.shortStatB).append("/").append(this.state.byteStatL).append(" (").append(this.state.intStatL / 10).append(".").append(this.state.intStatL % 10).append(")").toString(), this.screenWidth / 2, 110, 3, 16777215);
                } else if (this.state.byteStatS < this.state.byteStatT) {
                    this.midlet.playSound(4);
                    this.midlet.font.drawStringColored(graphics, "Match Lose", this.screenWidth / 2, 10, 3, 16776960);
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.playerTeam], this.screenWidth / 2, 40, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append("Score:  ").append(this.state.shortStatA).append("/").append(this.state.byteStatK).append(" (").append(this.state.intStatK / 10).append(".").append(this.state.intStatK % 10).append(")").toString(), this.screenWidth / 2, 60, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.opponentTeam], this.screenWidth / 2, 90, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append("Score:  ").append(this.state.shortStatB).append("/").append(this.state.byteStatL).append(" (").append(this.state.intStatL / 10).append(".").append(this.state.intStatL % 10).append(")").toString(), this.screenWidth / 2, 110, 3, 16777215);
                } else {
                    this.midlet.playSound(4);
                    this.midlet.font.drawStringColored(graphics, "Match Tie", this.screenWidth / 2, 10, 3, 16776960);
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.playerTeam], this.screenWidth / 2, 40, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append("Score:  ").append(this.state.shortStatA).append("/").append(this.state.byteStatK).append(" (").append(this.state.intStatK / 10).append(".").append(this.state.intStatK % 10).append(")").toString(), this.screenWidth / 2, 60, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, this.teamNames[this.state.opponentTeam], this.screenWidth / 2, 90, 3, 16777215);
                    this.midlet.font.drawStringColored(graphics, new StringBuffer().append("Score:  ").append(this.state.shortStatB).append("/").append(this.state.byteStatL).append(" (").append(this.state.intStatL / 10).append(".").append(this.state.intStatL % 10).append(")").toString(), this.screenWidth / 2, 110, 3, 16777215);
                }
            }

            // The pause button appears on exactly the screens where the right soft key pauses,
            // that is, when none of flagR, flagS and flagJ is set.
            if (!this.state.flagR && !this.state.flagS && !this.state.flagJ) {
                graphics.drawImage(Image.createImage("/buttons/btn.png"), this.screenWidth - 40, this.screenHeight, 36);
                graphics.drawImage(Image.createImage("/buttons/pause.png"), this.screenWidth - 40, this.screenHeight, 36);
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("In PAINT ").append(e).toString());
            e.printStackTrace();
        }
    }

    /**
     * Draws phase 5 and steps it once per paint: the swing strip for byteStatC and, for a struck
     * ball without a wicket, the ball along the swing table. After eight paints it resets the
     * swing counters and places the ball for the chosen path, switching to phase 6; every path
     * except 14 starts at (108,78), path 14 at (110,50).
     */
    private void drawBattingAnimation(Graphics graphics) {
        try {
            // The incoming ball is drawn with frame 1 while a swing runs and y is under 44, unless
            // the ball was struck, in which case the table draw below shows it instead.
            if (this.state.byteStatC != 0
                    && this.state.byteStatBB < 8
                    && (!this.state.flagI || this.state.flagK)
                    && this.state.seasonNumber < 44) {
                this.drawClippedImage(graphics, this.ballImage, 5, 5, this.state.dayNumber, this.state.seasonNumber, 1);
            }

            // Swing strips differ in frame width: 43, 47 and 37 pixels for swings 1, 2 and 3, all
            // drawn from (85,5).
            switch (this.state.byteStatC) {
                case 1:
                    this.drawClippedImage(graphics, this.batsmanSprites[this.state.byteStatC], 43, 70, 85, 5, this.state.byteStatB);
                    break;
                case 2:
                    this.drawClippedImage(graphics, this.batsmanSprites[this.state.byteStatC], 47, 70, 85, 5, this.state.byteStatB);
                    break;
                case 3:
                    this.drawClippedImage(graphics, this.batsmanSprites[this.state.byteStatC], 37, 70, 85, 5, this.state.byteStatB);
            }

            if (this.state.byteStatX < 0) {
                this.state.byteStatX = (byte) (this.state.byteStatX + 1);
            } else {
                if (this.state.byteStatC != 0 && this.state.byteStatBB < 8) {
                    if (this.state.flagI && !this.state.flagK) {
                        if (this.state.byteStatB == 1) {
                            this.soundPending = true;
                        }

                        // The ball follows the table for this swing at the current frame; for
                        // swing 1 at frame 6 it goes to (43,48).
                        if (this.state.byteStatB > 0) {
                            this.state.dayNumber = this.ballXPositions[this.state.byteStatC][this.state.byteStatB];
                            this.state.seasonNumber = this.ballYPositions[this.state.byteStatC][this.state.byteStatB];
                        } else {
                            this.state.dayNumber = this.ballXPositions[this.state.byteStatC][0];
                            this.state.seasonNumber = this.ballYPositions[this.state.byteStatC][0];
                        }

                        this.drawClippedImage(graphics, this.ballImage, 5, 5, this.state.dayNumber, this.state.seasonNumber, 0);
                    }

                    // byteStatB stops at 8, while byteStatBB counts every paint and ends the swing
                    // after eight, so table reads stay within the nine points of each row.
                    if (this.state.byteStatC != 0 && this.state.byteStatB < 8) {
                        this.state.byteStatB = (byte) (this.state.byteStatB + 1);
                    }

                    this.state.byteStatBB = (byte) (this.state.byteStatBB + 1);
                } else {
                    // The swing is over: its counters go back to 0 for the next delivery, flagI is
                    // dropped, and setBallTarget moves paint to phase 6 with the ball at the start
                    // of its path.
                    this.state.byteStatB = 0;
                    this.state.byteStatBB = 0;
                    switch (this.state.byteStatGG) {
                        case 0:
                            this.setBallTarget(108, 78);
                            break;
                        case 1:
                            this.setBallTarget(108, 78);
                            break;
                        case 2:
                            this.setBallTarget(108, 78);
                            break;
                        case 3:
                            this.setBallTarget(108, 78);
                            break;
                        case 4:
                            this.setBallTarget(108, 78);
                            break;
                        case 5:
                            this.setBallTarget(108, 78);
                            break;
                        case 6:
                            this.setBallTarget(108, 78);
                            break;
                        case 7:
                            this.setBallTarget(108, 78);
                            break;
                        case 8:
                            this.setBallTarget(108, 78);
                            break;
                        case 9:
                            this.setBallTarget(108, 78);
                            break;
                        case 10:
                            this.setBallTarget(108, 78);
                            break;
                        case 11:
                            this.setBallTarget(108, 78);
                            break;
                        case 12:
                            this.setBallTarget(108, 78);
                            break;
                        case 13:
                            this.setBallTarget(108, 78);
                            break;
                        case 14:
                            this.setBallTarget(110, 50);
                    }

                    this.state.flagI = false;
                }

                this.state.byteStatX = 0;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Draws a fixed top-down ground view behind the ball paths: black fill, alternating green and
     * white filled circles, a pitch rectangle 18 by 37 at (100,75) and ten small white dots. All
     * coordinates are absolute, so the picture does not scale with the screen size.
     */
    private void drawCircleBackdrop(Graphics graphics) {
        try {
            graphics.setColor(0, 0, 0);
            graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
            graphics.setColor(102, 204, 0);
            graphics.fillArc(51, 36, 114, 114, 0, 360);
            graphics.setColor(255, 255, 255);
            graphics.fillArc(55, 40, 106, 106, 0, 360);
            graphics.setColor(102, 204, 0);
            graphics.fillArc(58, 43, 100, 100, 0, 360);
            graphics.setColor(255, 255, 255);
            graphics.fillArc(73, 58, 70, 70, 0, 360);
            graphics.setColor(102, 204, 0);
            graphics.fillArc(75, 60, 66, 66, 0, 360);
            graphics.setColor(245, 222, 179);
            graphics.fillRect(100, 75, 18, 37);
            graphics.setColor(255, 255, 255);
            graphics.fillArc(87, 129, 3, 3, 0, 360);
            graphics.fillArc(64, 85, 3, 3, 0, 360);
            graphics.fillArc(90, 54, 3, 3, 0, 360);
            graphics.fillArc(146, 65, 3, 3, 0, 360);
            graphics.fillArc(151, 109, 3, 3, 0, 360);
            graphics.fillArc(125, 135, 3, 3, 0, 360);
            graphics.fillArc(78, 92, 3, 3, 0, 360);
            graphics.fillArc(107, 73, 3, 3, 0, 360);
            graphics.fillArc(94, 109, 3, 3, 0, 360);
            graphics.fillArc(129, 93, 3, 3, 0, 360);
        } catch (Exception ignored) {
        }

    }

    /**
     * Moves the ball one step per paint along the path in byteStatGG and draws it, mostly with a
     * shadow. When the path ends it sets the runs in shortStatC and lastRunText and calls
     * finishDelivery, which holds the last frame for five paints before phase 7. Each paint also
     * starts the keeper sequence and lets the idle batsman be drawn again.
     */
    private void drawDeliveryAnimation(Graphics graphics) {
        try {
            this.keeperAnimating = true;
            this.drawBatsman = true;

            switch (this.state.byteStatGG) {
                // Path 0 scores nothing: the ball goes 8 up and 1 left a paint until y is 10 or
                // less, which from (108,78) takes nine paints and ends at y 6.
                case 0:
                    if (this.state.seasonNumber > 10) {
                        this.state.seasonNumber -= 8;
                        --this.state.dayNumber;
                    } else {
                        this.state.shortStatC = 0;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                        this.ballArcOffset = 0;
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber, this.state.seasonNumber + 2, 0);
                    break;
                // Paths 1 to 4 go down and left over the ground view, one pixel a paint for 1 and
                // two for the rest, and score by where they stop: x 100 for 1 run, 80 for 2, 70
                // for 3 and 60 for 4. From x 108, path 4 takes 24 paints.
                case 1:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber > 100) {
                        --this.state.dayNumber;
                        ++this.state.seasonNumber;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 1;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber + 2, this.state.seasonNumber - 2, 0);
                    break;
                case 2:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber > 80) {
                        this.state.seasonNumber += 2;
                        this.state.dayNumber -= 2;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 2;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber + 2, this.state.seasonNumber - 2, 0);
                    break;
                case 3:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber > 70) {
                        this.state.seasonNumber += 2;
                        this.state.dayNumber -= 2;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 3;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber + 2, this.state.seasonNumber - 2, 0);
                    break;
                case 4:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber > 60) {
                        this.state.seasonNumber += 2;
                        this.state.dayNumber -= 2;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 4;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber + 2, this.state.seasonNumber - 2, 0);
                    break;
                // Path 5, a six: x falls by 1 and y climbs 6 a paint until 190, nineteen paints
                // from y 78. The shadow offset falls by 2 while y is under 130 and rises after, so
                // the shadow drifts right of the ball and back. At the end byteStatFF lets
                // finishDelivery run only on every second paint.
                case 5:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.seasonNumber < 190) {
                        --this.state.dayNumber;
                        this.state.seasonNumber += 6;
                        if (this.state.seasonNumber < 130) {
                            this.ballArcOffset -= 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber - this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        } else {
                            this.ballArcOffset += 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber - this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        }
                    } else {
                        this.ballArcOffset = 0;
                        switch (this.state.byteStatFF) {
                            case 0:
                                this.state.byteStatFF = 1;
                                break;
                            case 1:
                                this.state.byteStatFF = 0;
                                this.state.shortStatC = 6;
                                this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                                this.finishDelivery();
                                break;
                        }
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    break;
                // Path 6 moves the ball up 10 a paint and scores nothing once y is 37 or less.
                case 6:
                    if (this.state.seasonNumber > 37) {
                        this.state.seasonNumber -= 10;
                        --this.state.dayNumber;
                    } else {
                        this.state.shortStatC = 0;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                        this.ballArcOffset = 0;
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber, this.state.seasonNumber + 2, 0);
                    break;
                // Paths 7 to 10 mirror 1 to 4 toward the right: x 120 for 1 run at one pixel a
                // paint, then 130, 140 and 155 for 2, 3 and 4 at two pixels a paint.
                case 7:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber < 120) {
                        ++this.state.dayNumber;
                        ++this.state.seasonNumber;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 1;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber - 2, this.state.seasonNumber - 2, 0);
                    break;
                case 8:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber < 130) {
                        this.state.seasonNumber += 2;
                        this.state.dayNumber += 2;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 2;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber - 2, this.state.seasonNumber - 2, 0);
                    break;
                case 9:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber < 140) {
                        this.state.dayNumber += 2;
                        this.state.seasonNumber += 2;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 3;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber - 2, this.state.seasonNumber - 2, 0);
                    break;
                case 10:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.dayNumber < 155) {
                        this.state.dayNumber += 2;
                        this.state.seasonNumber += 2;
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 4;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    graphics.drawImage(this.shadowImage, this.state.dayNumber - 2, this.state.seasonNumber - 2, 0);
                    break;
                // Path 11, a six to the right: x rises by 1 and y by 6 a paint until y reaches
                // 170, with the same shadow arc as path 5.
                case 11:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.seasonNumber < 170) {
                        ++this.state.dayNumber;
                        this.state.seasonNumber += 6;
                        if (this.state.seasonNumber < 130) {
                            this.ballArcOffset -= 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber - this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        } else {
                            this.ballArcOffset += 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber - this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        }
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 6;
                        this.lastRunText = new StringBuffer().append(this.state.shortStatC).toString();
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    break;
                // Paths 12 and 13 end as "Out" with flagK set after a short shadowed arc: 12
                // drifts left 1 and down 2 a paint until y 126, 13 moves 3 right and 2 down until
                // y 90.
                case 12:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.seasonNumber < 126) {
                        --this.state.dayNumber;
                        this.state.seasonNumber += 2;
                        if (this.state.seasonNumber < 108) {
                            this.ballArcOffset -= 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber + this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        } else {
                            this.ballArcOffset += 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber + this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        }
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 0;
                        this.lastRunText = "Out";
                        this.state.flagK = true;
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    break;
                case 13:
                    this.drawCircleBackdrop(graphics);
                    if (this.state.seasonNumber < 90) {
                        this.state.dayNumber += 3;
                        this.state.seasonNumber += 2;
                        if (this.state.seasonNumber < 102) {
                            this.ballArcOffset -= 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber + this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        } else {
                            this.ballArcOffset += 2;
                            graphics.drawImage(this.shadowImage, this.state.dayNumber + this.ballArcOffset,
                                               this.state.seasonNumber - 2, 0);
                        }
                    } else {
                        this.ballArcOffset = 0;
                        this.state.shortStatC = 0;
                        this.lastRunText = "Out";
                        this.state.flagK = true;
                        this.finishDelivery();
                    }
                    this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                          this.state.dayNumber, this.state.seasonNumber, 0);
                    break;
                // Path 14, bowled: from (110,50) the ball rises 6 a paint through 44, 38, 32, 26
                // and 20; at 20 paint shows the broken stumps, and the next paint ends the path as
                // "Out".
                case 14:
                    if (this.state.seasonNumber > 23) {
                        this.state.seasonNumber -= 6;
                        this.drawClippedImage(graphics, this.ballImage, 5, 5,
                                              this.state.dayNumber, this.state.seasonNumber, 0);
                        graphics.drawImage(this.shadowImage, this.state.dayNumber, this.state.seasonNumber + 2, 0);
                    } else {
                        this.state.shortStatC = 0;
                        this.lastRunText = "Out";
                        this.state.flagK = true;
                        this.finishDelivery();
                        this.ballArcOffset = 0;
                    }
                }
        } catch (Exception ignored) {
            // ignore animation errors during the delivery phase
        }
    }

    /**
     * Shows the result for 16 paints, then applies it once. For a wicket it plays the out
     * animation, whose last frame jumps the counter to 16 so it ends after eight frames. Applying
     * adds runs and any wicket to the batting side, counts the ball and the over, and decides
     * whether deliveries go on, the innings ends (flagJ) or the match ends (flagS).
     */
    private void drawRunResult(Graphics graphics, String runText) {
        this.drawCircleBackdrop(graphics);
        if (this.state.byteStatV < 16) {
            try {
                graphics.setColor(255, 255, 255);
                int boardWidth = Image.createImage("/outani/scoreboard.png").getWidth();
                if (!this.state.flagK) {
                    // A four or six adds the scoreboard and two side images around the run image.
                    if ("4".equals(runText) || "6".equals(runText)) {
                        graphics.drawImage(Image.createImage("/outani/scoreboard.png"), this.screenWidth / 2, this.screenHeight / 2, 3);
                        graphics.drawImage(Image.createImage("/outani/cheergirls01.png"), this.screenWidth / 2 - boardWidth / 2, this.screenHeight / 2, 3);
                        graphics.drawImage(Image.createImage("/outani/cheergirls02.png"), this.screenWidth / 2 + boardWidth / 2, this.screenHeight / 2, 3);
                    }

                    // The run image name comes from lastRunText, so "4" loads /runs/run4.png.
                    graphics.drawImage(Image.createImage(new StringBuffer().append("/runs/run").append(runText).append(".png").toString()), this.screenWidth / 2, this.screenHeight / 2, 3);
                } else {
                    graphics.drawImage(Image.createImage("/outani/scoreboard.png"), this.screenWidth / 2, this.screenHeight / 2, 3);
                    graphics.drawImage(Image.createImage("/outani/cheergirls01.png"), this.screenWidth / 2 - boardWidth / 2 - 5, this.screenHeight / 2, 3);
                    graphics.drawImage(Image.createImage("/outani/cheergirls02.png"), this.screenWidth / 2 + boardWidth / 2 + 5, this.screenHeight / 2, 3);
                    graphics.drawImage(Image.createImage("/runs/out.png"), this.screenWidth / 2, this.screenHeight / 2, 3);
                    // Out frames cycle through out0 to out3 twice, each recoloured in the
                    // batsman's kit and drawn 15 pixels further left per frame, so frame 3 sits at
                    // the centre minus 45.
                    switch (this.outFrame) {
                        case 0:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out0.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out0.png").getHeight(), 0);
                            break;
                        case 1:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out1.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out1.png").getHeight(), 0);
                            break;
                        case 2:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out2.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out2.png").getHeight(), 0);
                            break;
                        case 3:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out3.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out3.png").getHeight(), 0);
                            break;
                        case 4:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out0.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out0.png").getHeight(), 0);
                            break;
                        case 5:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out1.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out1.png").getHeight(), 0);
                            break;
                        case 6:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out2.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out2.png").getHeight(), 0);
                            break;
                        case 7:
                            graphics.drawImage(this.recolorImage(Image.createImage("/outani/out3.png"), 0, Integer.parseInt(this.currentKitColor.substring(2), 16)), this.screenWidth / 2 - 15 * this.outFrame, this.screenHeight - Image.createImage("/outani/out3.png").getHeight(), 0);
                            this.state.byteStatV = 16;
                    }
                }

                ++this.outFrame;
                this.state.byteStatV = (byte) (this.state.byteStatV + 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (this.state.byteStatV >= 16) {
            // Applied on the paint after the display count reaches 16; the out frame counter is
            // cleared for the next wicket.
            this.outFrame = 0;
            // Runs always go to the batting side; a wicket also adds to that side's wicket total,
            // byteStatK with flagE and byteStatL otherwise.
            if (this.state.flagE) {
                if (this.state.flagK) {
                    ++this.state.byteStatK;
                }

                this.state.shortStatA += this.state.shortStatC;
            } else if (!this.state.flagE) {
                if (this.state.flagK) {
                    ++this.state.byteStatL;
                }

                this.state.shortStatB += this.state.shortStatC;
            }

            // Six balls make an over: byteStatO counts 0 to 5, and the sixth ball raises the over
            // banner, adds an over and starts the count again.
            if (this.state.byteStatO < 5) {
                ++this.state.byteStatO;
            } else if (this.state.byteStatO >= 5) {
                this.state.flagV = true;
                ++this.state.byteStatM;
                this.state.byteStatO = 0;
            }

            // byteStatJ counts wickets in the current innings for the ten-wicket limit below,
            // separately from each side's running total.
            if (this.state.flagK) {
                ++this.state.byteStatJ;
            }

            // byteStatA 0 is the first innings, which ends when the overs reach byteStatN or the
            // tenth wicket falls. The overs faced are stored as overs * 10 + balls, so with 2
            // overs chosen a full innings records 20, shown as 2.0.
            switch (this.state.byteStatA) {
                case 0:
                    if (this.state.byteStatM < this.state.byteStatN && this.state.byteStatJ < 10) {
                        this.resetBallState();
                    } else {
                        this.state.flagJ = true;
                        if (this.state.flagE) {
                            this.state.intStatK = this.state.byteStatM * 10 + this.state.byteStatO;
                        } else {
                            this.state.intStatL = this.state.byteStatM * 10 + this.state.byteStatO;
                        }
                    }
                    break;
                // Second innings: while overs and wickets remain, the chase ends as soon as the
                // batting side passes the other total, raising byteStatS when flagE is set and
                // byteStatT otherwise. When overs or wickets run out the higher total decides the
                // counter, equal totals raise neither, and flagS shows the result.
                case 1:
                    if (this.state.byteStatM < this.state.byteStatN && this.state.byteStatJ < 10) {
                        if (this.state.flagE && this.state.shortStatA > this.state.shortStatB) {
                            ++this.state.byteStatS;
                            if (this.state.flagE) {
                                this.state.intStatK = this.state.byteStatM * 10 + this.state.byteStatO;
                            } else {
                                this.state.intStatL = this.state.byteStatM * 10 + this.state.byteStatO;
                            }

                            this.state.flagS = true;
                            this.pauseTimer = 0;
                        } else if (!this.state.flagE && this.state.shortStatA < this.state.shortStatB) {
                            ++this.state.byteStatT;
                            if (this.state.flagE) {
                                this.state.intStatK = this.state.byteStatM * 10 + this.state.byteStatO;
                            } else {
                                this.state.intStatL = this.state.byteStatM * 10 + this.state.byteStatO;
                            }

                            this.state.flagS = true;
                            this.pauseTimer = 0;
                        } else if (this.state.shortStatA == this.state.shortStatB && (this.state.byteStatM >= this.state.byteStatN || this.state.byteStatJ >= 10)) {
                            if (this.state.flagE) {
                                this.state.intStatK = this.state.byteStatM * 10 + this.state.byteStatO;
                            } else {
                                this.state.intStatL = this.state.byteStatM * 10 + this.state.byteStatO;
                            }

                            this.state.flagS = true;
                            this.pauseTimer = 0;
                        } else {
                            this.resetBallState();
                        }
                    } else {
                        if (this.state.flagE) {
                            this.state.intStatK = this.state.byteStatM * 10 + this.state.byteStatO;
                        } else {
                            this.state.intStatL = this.state.byteStatM * 10 + this.state.byteStatO;
                        }

                        if (this.state.shortStatA > this.state.shortStatB) {
                            ++this.state.byteStatS;
                        } else if (this.state.shortStatA < this.state.shortStatB) {
                            ++this.state.byteStatT;
                        }

                        this.state.flagS = true;
                        this.pauseTimer = 0;
                    }
            }

            // Resets the display count for the next delivery's result and stops sound 2.
            this.state.byteStatV = 0;
            this.midlet.stopSound(2);
        }

    }

    /**
     * Draws both squads on black: each team's flag scaled to 80% and centred above its column,
     * then eleven names per team in rows 13 pixels apart, from y 25 to 155. The player's column
     * starts at x 35, or 40 for team 6, and the opponent's at 125; nameX is set again at the start
     * of every call because it is changed halfway through.
     */
    private void drawSquadList(Graphics graphics) {
        try {
            graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            graphics.setColor(0, 0, 0);
            graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
            graphics.setColor(255, 255, 255);
            graphics.drawImage(SaveData.scaleImage(this.teamFlags[this.state.playerTeam], 0.8f, 0.8f), this.teamFlags[this.state.playerTeam].getWidth() + 18, this.teamFlags[this.state.playerTeam].getHeight() / 2 - 5, 3);
            graphics.drawImage(SaveData.scaleImage(this.teamFlags[this.state.opponentTeam], 0.8f, 0.8f), this.getWidth() - this.getWidth() / 3, this.teamFlags[this.state.opponentTeam].getHeight() / 2 - 5, 3);
            this.nameX = 40;
            this.nameStartY = 12;
            this.nameLineHeight = 13;
            switch (this.state.playerTeam) {
                case 0:
                    graphics.drawString("M.Dhoni", this.nameX - 5, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Ravi Jadeja", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("R.kumar", this.nameX - 5, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Surash Rana", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Dwyn Brabo", this.nameX - 5, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Fa DuPlesis", this.nameX - 5, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("B.MCullam", this.nameX - 5, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("B.Aaparjth", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Mithun Mhas", this.nameX - 5, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Mohit kumar", this.nameX - 5, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("B.Hlfanhaus", this.nameX - 5, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 1:
                    graphics.drawString("Sh.Watsn", this.nameX - 5, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Jame Falknar", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Start Biny", this.nameX - 5, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("A.Rhana", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Brd Hog", this.nameX - 5, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("S.Smsoon", this.nameX - 5, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Abhi Nayr", this.nameX - 5, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Praveen T", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Rahul Twatia", this.nameX - 5, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Tim Soute", this.nameX - 5, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("Amit M", this.nameX - 5, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 2:
                    graphics.drawString("S.Dhawan", this.nameX - 5, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("B.Tylor", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Dbid Warnar", this.nameX - 5, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Ahish Redy", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Nman Oja", this.nameX - 5, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Arn Fich", this.nameX - 5, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Manpit Junej", this.nameX - 5, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("B.kumar", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Isht.Sharma", this.nameX - 5, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Ifan Pathan", this.nameX - 5, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("Dle Styn", this.nameX - 5, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 3:
                    graphics.drawString("R.Sharma", this.nameX - 5, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Mike Hussy", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Keron Polard", this.nameX - 5, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Cory Andrson", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Jalj Sxena", this.nameX - 5, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("C.M.Gatam", this.nameX - 5, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Prgyan Oja", this.nameX - 5, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Zh khan", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Shryas Gpal", this.nameX - 5, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Sushnt Mathe", this.nameX - 5, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("L.sith Mlinga", this.nameX - 5, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 4:
                    graphics.drawString("ViraT Kohli", this.nameX - 5, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Cris Gyle", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("ABd viliers", this.nameX - 5, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Y.singh", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("S.Rana", this.nameX - 5, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Alb Morkal", this.nameX - 5, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Vrun Aron", this.nameX - 5, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Partiv Patal", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Sandep W.", this.nameX - 5, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Tanmy Mshra", this.nameX - 5, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("Mithell Strc", this.nameX - 5, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 5:
                    graphics.drawString("Gatam Gabhir", this.nameX - 5, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Rbin Uthapa", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Jaqus Kalis", this.nameX - 5, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Yusaf Patan", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Umash Yadv", this.nameX - 5, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Manvdra Bsla", this.nameX - 5, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Andr Rusal", this.nameX - 5, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Mrne Morkl", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Sunil Narin", this.nameX - 5, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("V.Kumar", this.nameX - 5, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("K.S.Yadv", this.nameX - 5, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 6:
                    graphics.drawString("Virendra S", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Shan Mars", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Davd Milar", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Glan Mxwel", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Chetwar P", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Murli Katik", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("L.P.Bala", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Anurer Sngh", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Shvam S", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Kranver S", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("M.Jonson", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 7:
                    graphics.drawString("Dnesh Kartik", this.nameX - 5, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("K.Petrson", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Ros Talor", this.nameX - 5, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("M.Vijay", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("JP Dminy", this.nameX - 5, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Kedr Jadav", this.nameX - 5, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Manj Tiwari", this.nameX - 5, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Sarab Tiwari", this.nameX - 5, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Jamas Neshm", this.nameX - 5, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Rhul Sukla", this.nameX - 5, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("L.R.Sukla", this.nameX - 5, this.nameStartY + this.nameLineHeight * 11, 0);
            }

            this.nameX = 125;
            switch (this.state.opponentTeam) {
                case 0:
                    graphics.drawString("M.Dhoni", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Ravi Jadeja", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("R.kumar", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Surash Rana", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Dwyn Brabo", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Fa DuPlesis", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("B.MCullam", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("B.Aaparjth", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Mithun Mhas", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Mohit kumar", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("B.Hlfanhaus", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 1:
                    graphics.drawString("Sh.Watsn", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Jame Falknar", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Start Biny", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("A.Rhana", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Brd Hog", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("S.Smsoon", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Abhi Nayr", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Praveen T", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Rahul Twatia", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Tim Soute", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("Amit M", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 2:
                    graphics.drawString("S.Dhawan", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("B.Tylor", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Dbid Warnar", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Ahish Redy", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Nman Oja", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Arn Fich", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Manpit Junej", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("B.kumar", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Isht.Sharma", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Ifan Pathan", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("Dle Styn", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 3:
                    graphics.drawString("R.Sharma", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Mike Hussy", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Keron Polard", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Cory Andrson", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Jalj Sxena", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("C.M.Gatam", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Prgyan Oja", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Zh khan", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Shryas Gpal", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Sushnt Mathe", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("L.sith Mlinga", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 4:
                    graphics.drawString("ViraT Kohli", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Cris Gyle", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("ABd viliers", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Y.singh", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("S.Rana", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Alb Morkal", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Vrun Aron", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Partiv Patal", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Sandep W", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Tanmy Mshra", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("Mithell Strc", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 5:
                    graphics.drawString("Gatam Gabhir", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Rbin Uthapa", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Jaqus Kalis", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Yusaf Patan", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Umash Yadv", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Manvdra Bsla", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Andr Rusal", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Mrne Morkl", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Sunil Narin", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("V.Kumar", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("K.S.Yadv", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 6:
                    graphics.drawString("Virendra S", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("Shan Mars", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Davd Milar", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("Glan Mxwel", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("Chetwar P", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Murli Katik", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("L.P.Bala", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Anurer Sngh", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Shvam S", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Kranver S", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("M.Jonson", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
                    break;
                case 7:
                    graphics.drawString("Dnesh Kartik", this.nameX, this.nameStartY + this.nameLineHeight, 0);
                    graphics.drawString("K.Petrson", this.nameX, this.nameStartY + (this.nameLineHeight << 1), 0);
                    graphics.drawString("Ros Talor", this.nameX, this.nameStartY + this.nameLineHeight * 3, 0);
                    graphics.drawString("M.Vijay", this.nameX, this.nameStartY + (this.nameLineHeight << 2), 0);
                    graphics.drawString("JP Dminy", this.nameX, this.nameStartY + this.nameLineHeight * 5, 0);
                    graphics.drawString("Kedr Jadav", this.nameX, this.nameStartY + this.nameLineHeight * 6, 0);
                    graphics.drawString("Manj Tiwari", this.nameX, this.nameStartY + this.nameLineHeight * 7, 0);
                    graphics.drawString("Sarab Tiwari", this.nameX, this.nameStartY + (this.nameLineHeight << 3), 0);
                    graphics.drawString("Jamas Neshm", this.nameX, this.nameStartY + this.nameLineHeight * 9, 0);
                    graphics.drawString("Rhul Sukla", this.nameX, this.nameStartY + this.nameLineHeight * 10, 0);
                    graphics.drawString("L.R.Sukla", this.nameX, this.nameStartY + this.nameLineHeight * 11, 0);
            }

            // The OK button hides once a choice is sliding.
            if (!this.state.flagL) {
                graphics.drawImage(Image.createImage("/buttons/btn.png"), 0, this.screenHeight, 36);
                graphics.drawImage(Image.createImage("/buttons/ok.png"), 0, this.screenHeight, 36);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Bat-or-bowl screen: the bat and ball images sit over the two boxes and move with the slide
     * offsets. Once a choice is made (flagL), byteStatU sets flagE, true for batting, and flagT,
     * and clears flagU so the kits are recoloured for the new roles. The wording shows whether the
     * player chose (byteStatII 0) or the computer did, and the OK button appears only while the
     * player still has to choose.
     */
    private void drawTossScreen(Graphics graphics) {
        try {
            graphics.drawImage(Image.createImage("/menu/backboard.jpg"), 0, 0, 0);
            graphics.drawImage(this.coinBorderImage, this.getWidth() / 2 - this.coinBorderImage.getWidth() + this.state.shortStatI, this.getHeight() / 2 - this.coinBorderImage.getHeight(), 0);
            graphics.drawImage(this.coinBorderImage, this.getWidth() / 2 + this.state.shortStatJ, this.getHeight() / 2 - this.coinBorderImage.getHeight(), 0);
            // The bat image is placed with the head image's size, shifted 9 left and 3 up, so it
            // sits where the coin call showed the head.
            graphics.drawImage(Image.createImage("/menu/bat.png"), this.getWidth() / 2 - this.headImage.getWidth() - this.headImage.getWidth() / 2 + 1 + this.state.shortStatI - 9, this.getHeight() / 2 - this.headImage.getHeight() - this.headImage.getHeight() / 2 - 3, 0);
            graphics.drawImage(Image.createImage("/menu/ball.png"), this.getWidth() / 2 + this.tailImage.getWidth() / 2 - 4 + this.state.shortStatJ, this.getHeight() / 2 - this.tailImage.getHeight() - this.tailImage.getHeight() / 2, 0);
            graphics.setColor(255, 255, 255);
            // The highlight box over the selected side blinks until the choice is made, as on the
            // coin call.
            switch (this.state.byteStatU) {
                case 0:
                    if (this.state.flagD) {
                        graphics.drawRect(this.getWidth() / 2 - this.coinBorderImage.getWidth() + this.state.shortStatI - 2, this.getHeight() / 2 - this.coinBorderImage.getHeight() - 2, 43, 45);
                        if (!this.state.flagL) {
                            this.state.flagD = false;
                        }
                    } else {
                        this.state.flagD = true;
                    }
                    break;
                case 1:
                    if (this.state.flagD) {
                        graphics.drawRect(this.getWidth() / 2 + this.state.shortStatJ - 2, this.getHeight() / 2 - this.coinBorderImage.getHeight() - 2, 43, 45);
                        if (!this.state.flagL) {
                            this.state.flagD = false;
                        }
                    } else {
                        this.state.flagD = true;
                    }
            }

            graphics.drawString("Batting", this.getWidth() / 2 - this.coinBorderImage.getWidth() + this.state.shortStatI, this.getHeight() / 2 + 5, 0);
            graphics.drawString("Bowling", this.getWidth() / 2 + this.state.shortStatJ + 5, this.getHeight() / 2 + 5, 0);
            if (!this.state.flagL) {
                graphics.drawString("Batting or", this.getWidth() / 2, 110, 17);
                graphics.drawString("Bowling ?", this.getWidth() / 2, 130, 17);
            } else {
                switch (this.state.byteStatU) {
                    case 0:
                        this.state.flagT = true;
                        this.state.flagU = false;
                        if (this.state.byteStatII == 0) {
                            graphics.drawString("You Selected", this.getWidth() / 2, 110, 17);
                            graphics.drawString("to Bat !", this.getWidth() / 2, 130, 17);
                        } else {
                            graphics.drawString("You have to Bat !", this.getWidth() / 2, 120, 17);
                        }

                        this.state.flagE = true;
                        break;
                    case 1:
                        this.state.flagT = false;
                        this.state.flagU = false;
                        if (this.state.byteStatII == 0) {
                            graphics.drawString("You Selected", this.getWidth() / 2, 110, 17);
                            graphics.drawString("to Bowl !", this.getWidth() / 2, 130, 17);
                        } else {
                            graphics.drawString("You have to Bowl !", this.getWidth() / 2, 120, 17);
                        }

                        this.state.flagE = false;
                }
            }

            if (this.state.byteStatII == 0 && !this.state.flagL) {
                graphics.drawImage(Image.createImage("/buttons/btn.png"), 0, this.screenHeight, 36);
                graphics.drawImage(Image.createImage("/buttons/ok.png"), 0, this.screenHeight, 36);
            }
        } catch (Exception ignored) {
        }

    }
}
