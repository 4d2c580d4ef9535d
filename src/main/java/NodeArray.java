/*
 * Holds the row of nodes: init builds itemNumber nodes with random values 0 to 99, spaced 26 px
 * apart from x 40.
 */
import java.awt.Graphics;

class NodeArray {
	final static
		int defaultX = 40,
		defaultY = 30;

	private Node[] nodes;
	private int itemNumber;

	NodeArray(int itemNumber){
		init(itemNumber);
	}

	void init(int itemNumber){
		this.itemNumber = itemNumber;
		nodes = new Node[itemNumber];
		for(byte i = 0;i < itemNumber;i++){
			nodes[i] = new Node(defaultX+Node.defaultW*i+i,defaultY,(int)(Math.random()*100));
		}
	}
	Node[] nodeList(){ return nodes; }

	void paint(Graphics g){
		for(byte i = 0;i < itemNumber;i++){
			nodes[i].paint(g);
		}
	}
}
