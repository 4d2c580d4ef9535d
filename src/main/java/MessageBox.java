/*
 * Canvas that shows one line of text, centred; each println replaces the previous message.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class MessageBox extends Canvas {
	private Font font;
	private FontMetrics fm;
	private String message = "";
	private int msgHeight;
	private int msgWidth;

	MessageBox(){
		resize(size().width,50);
		setBackground(Color.pink);
		font = new Font("TimesRoman",Font.BOLD,24);
		fm   = getFontMetrics(font);
		msgHeight = fm.getHeight();
	}
	void println(String s){
		message = s;
		msgWidth = fm.stringWidth(message);
		repaint();
	}

	public void paint(Graphics g){
		g.setFont(font);
		g.setColor(Color.blue);
		// Centring uses the width measured in println, and the baseline sits at half the box
		// height plus half the font height.
		g.drawString(message,(size().width - msgWidth)/2,(size().height + msgHeight)/2);
	}
}
