/*
 * Shows the current values of a sorting algorithm's variables as a row of labelled nodes on a
 * yellow strip. setup fixes how many slots exist, each print overload fills them and repaints, and
 * paint draws labels chosen by the slot count, so setup must match the overload used.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class ShowValue extends Canvas {

    private Node node[];

    private Font font;
    private Image offImage;
    private Graphics offG;

    ShowValue() {
        // Keeps the current width and fixes the height at 100 pixels.
        resize(size().width , 100);
        font = new Font("TimesRoman", Font.PLAIN, 16);
        // Starts with three slots, enough only for the three-value print.
        setup(3);
    }

    void setup(int n) {
        node = new Node[n];
        for(int i = 0; i < n; i++)
            node[i] = new Node(20 + 80 * i, 20, 0);
        repaint();
    }

    void print(int i, int j, int tmp) {
        node[0].n = i;
        node[1].n = j;
        node[2].n = tmp;
        repaint();
    }

    /**
     * Writes slots 0 to 5, so setup(6) must have run first or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    void print(int i, int j, int tmp, int mid, int left, int right) {
        node[0].n = i;
        node[1].n = j;
        node[2].n = tmp;
        node[3].n = mid;
        node[4].n = left;
        node[5].n = right;
        repaint();
    }
    
    /**
     * Needs setup(5) or setup(6) beforehand.
     */
    void print(int i, int j, int tmp, int min, int min_id) {
        node[0].n = i;
        node[1].n = j;
        node[2].n = tmp;
        node[3].n = min;
        node[4].n = min_id;
        repaint();
    }

    /**
     * Paints straight over the old frame instead of clearing first, which avoids flicker.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        Dimension d = size();
        // The off-screen buffer is made once at the size of the first paint and reused afterwards.
        if(offImage == null) {
            offImage = createImage(d.width, d.height);
            offG = offImage.getGraphics();
            offG.setFont(font);
        }

        offG.setColor(Color.yellow);
        offG.fillRect(0, 0, d.width, d.height);
        offG.setColor(Color.black);
        offG.drawString("i", 10, 37);
        offG.drawString("j", 90, 37);
        offG.drawString("tmp", 150, 37);
        if(node.length == 6) {
            offG.drawString("mid", 230, 37);
            offG.drawString("left", 315, 37);
            offG.drawString("right", 385, 37);
        }
        if(node.length == 5) {
            offG.drawString("min", 230, 37);
            offG.drawString("min_id", 290, 37);
        }
        for(int i = 0; i < node.length; i++)
            node[i].paint(offG);

        g.drawImage(offImage, 0, 0, this);
    }
}
