/*
 * Shows a two-stage splash, a logo image then a front image, before handing control to the
 * Premium_League game, and builds the game's shared bitmap font on first showing. A background
 * thread repaints every m_frameDelay milliseconds while the canvas is shown and waits on the
 * canvas's monitor while it is hidden. Each paint in states 1 and 2 advances a tick counter
 * through nextFade, which moves m_screenState from 1 to 2 to 3; in state 2 a tap, the left soft
 * key or fire skips ahead. State 3 frees the images and calls resumeMidlet.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class SplashScreen extends Canvas implements Runnable
{
    private Premium_League game;
    /**
     * Overwritten with 176 and 220 by the constructor, so painting covers a fixed 176 by 220 area
     * whatever size the canvas reports.
     */
    private int m_screenPortWidth = this.getWidth();
    private int m_screenPortHeight = this.getHeight();
    private Thread m_alphaThread;
    private boolean m_alphaThreadIsRunning;
    /**
     * 1 shows the logo, 2 the front image and accepts input, 3 hands off to the game; other values
     * paint only the white background.
     */
    private byte m_screenState;
    private boolean m_bool4;
    private Image m_frontImage;
    private Image m_logoImage;
    private byte m_startScreenTicks;
    private Image m_blackFontImage;
    
    private int m_frameDelay;
    
    public SplashScreen(final Premium_League game) {
        this.m_screenState = 1;
        this.m_frontImage = null;
        this.m_logoImage = null;
        this.m_startScreenTicks = 0;
        this.game = game;
        this.setFullScreenMode(true);
        this.m_screenPortWidth = 176;
        this.m_screenPortHeight = 220;
        this.m_frameDelay = 500;
    }
    
    public final void releaseImages() {
        this.m_frontImage = null;
        this.m_logoImage = null;
        System.gc();
    }
    
    public final void showNotify() {
        System.out.println("hiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
        try {
            // Both images are reloaded on every showing because hideNotify releases them; the font
            // image is loaded once, and game.font is built only if it is still null.
            this.m_frontImage = Image.createImage("/front.jpg");
            this.m_logoImage = Image.createImage("/logo.jpg");
            if (this.m_blackFontImage == null) {
                this.m_blackFontImage = Image.createImage("/blackfont.png");
            }
            // 95 widths, one per character of the string below: the 94 characters from '!' to '~'
            // in code order, then space.
            final int[] glyphWidths = { 4, 6, 11, 8, 13, 11, 4, 6, 6, 7, 8, 5, 7, 5, 5, 10, 5, 8, 8, 9, 8, 9, 8, 8, 9, 4, 4, 6, 8, 6, 7, 11, 11, 10, 10, 11, 9, 9, 11, 12, 4, 5, 11, 9, 13, 12, 12, 10, 12, 10, 6, 8, 11, 10, 15, 10, 10, 9, 7, 5, 7, 8, 7, 4, 9, 9, 7, 9, 9, 6, 9, 9, 4, 4, 10, 4, 14, 9, 9, 10, 9, 6, 6, 6, 9, 9, 13, 7, 9, 8, 6, 5, 6, 9, 4 };
            final String characters = "!\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~ ";
            if (this.game.font == null) {
                this.game.font = new BitmapFont(this.m_blackFontImage, characters, glyphWidths, 0);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // The thread is created only on the first showing; later showings set the flag and
        // waitNotify(-1) wakes the thread if it is waiting in waitNotify(0).
        this.m_alphaThreadIsRunning = true;
        if (this.m_alphaThread == null) {
            (this.m_alphaThread = new Thread(this)).start();
        }
        this.waitNotify(-1);
    }
    
    public final void hideNotify() {
        // Clearing the flag makes the thread's next pass wait until showNotify notifies it.
        this.m_alphaThreadIsRunning = false;
        this.game.stopSound(0);
        this.releaseImages();
    }
    
    public final void pointerReleased(final int x, final int y) {
        if (this.m_screenState == 2) {
            ++this.m_screenState;
            this.m_startScreenTicks = 0;
        }
    }
    
    public final void keyPressed(final int keyCode) {
        // Keys are ignored outside state 2. Left and right toggle m_bool4; the left soft key or
        // fire, compared by raw key code, advances to state 3.
        if (this.m_screenState != 2) {
            return;
        }
        switch (this.getGameAction(keyCode)) {
            case Canvas.LEFT:
            case Canvas.RIGHT: {
                if (this.m_bool4) {
                    this.m_bool4 = false;
                    break;
                }
                this.m_bool4 = true;
                break;
            }
        }
        if ((keyCode == this.game.leftSoftKeyCode || keyCode == this.game.fireKeyCode) && this.m_screenState == 2) {
            ++this.m_screenState;
            this.m_startScreenTicks = 0;
        }
    }
    
    public final void paint(final Graphics graphics) {
        Premium_League.backLightOn();
        graphics.setColor(255, 255, 255);
        graphics.fillRect(0, 0, this.m_screenPortWidth, this.m_screenPortHeight);
        switch (this.m_screenState) {
            case 1: {
                graphics.drawImage(this.m_logoImage, 0, 0, 0);
                this.nextFade();
                break;
            }
            case 2: {
                graphics.drawImage(this.m_frontImage, 0, 0, 0);
                this.nextFade();
                break;
            }
            case 3: {
                // releaseImages below nulls m_frontImage, so this state hands off to the game only
                // on its first paint and later paints draw just the background.
                if (this.m_frontImage == null) {
                    break;
                }
                graphics.drawImage(this.m_frontImage, 0, 0, 0);
                this.releaseImages();
                this.game.resumeMidlet();
                break;
            }
        }
    }
    
    private void nextFade() {
        // A state lasts while the counter runs from 0 to 11, so its twelfth paint advances; at 500
        // ms between repaints that is about six seconds for the logo, and at most as long for the
        // front image.
        if (this.m_startScreenTicks <= 10) {
            ++this.m_startScreenTicks;
        }
        else {
            ++this.m_screenState;
            this.m_startScreenTicks = 0;
        }
    }
    
    public final void run() {
        final Thread currentThread = Thread.currentThread();
        // The loop ends only when m_alphaThread no longer refers to this thread.
        while (this.m_alphaThread == currentThread) {
            if (this.m_alphaThreadIsRunning) {
                this.waitNotify(this.m_frameDelay);
                this.repaint();
            }
            else {
                this.waitNotify(0);
            }
        }
    }
    
    // 0 waits until notified unless the screen is shown, -1 wakes the waiting thread, any other value waits that many milliseconds.
    private void waitNotify(final int delay) {
        try {
            // wait and notify both need the canvas's monitor; testing the flag while holding it
            // means showNotify's notify cannot land between the test and the wait.
            synchronized (this) {
                if (delay == 0) {
                    if (!this.m_alphaThreadIsRunning) {
                        this.wait();
                    }
                }
                else if (delay == -1) {
                    this.notify();
                }
                else {
                    this.wait(delay);
                }
            }
        }
        catch (Exception ex) {}
    }
}
