/**
 * Sorts the nodes in place by ascending n with bubble sort, animating each swap. The indices are
 * fields so that move can print them partway through a swap.
 */
class Bubblesort extends Sort {
	private Node tmp = new Node(0,0,0);
	private int i;
	private int j = 0;

	void run(Node[] node) {
		int n = node.length;
		fd.window.cp.mb.println("Bubblesort begins to sort.");
		step(0);
		step(1);
		step(3);
		for(i = 0; i < n-1; i++) {
			print(i,j,tmp.n);
			step(3);
			for(j = 0; j < n-i-1; j++) {
				print(i,j,tmp.n);
				step(4);
				node[j+1].selected = true;
				pause();
				step(5);
				if(node[j].n > node[j+1].n) {
					tmp = node[j];
					move(node[j],node[j+1]);
					node[j] = node[j+1];
					node[j+1] = tmp;
				} else {
					pause();
				}
				step(9);
				node[j].selected = node[j+1].selected = false;
			}
			step(10);
			// When the inner loop ends, j equals n-i-1, the last slot this pass fills, so that
			// node is final.
			node[j].decided = true;
		}
		step(11);
		node[0].decided = true;
		pause();
		fd.window.cp.mb.println("Bubblesort has finished.");
		end();
	}

	private void move(Node nodeA, Node nodeB) {
		for(byte i = 0; i < 2; i++) {
			nodeA.y += 10;
			pause();
		}
		print(i,j,tmp.n);
		step(6);
		for(byte i = 0; i < 2; i++) {
			// Two steps of 13 px make 26, the slot spacing NodeArray uses (width 25 plus 1), so
			// neighbours trade places exactly.
			nodeA.x += 13;
			nodeB.x -= 13;
			pause();
		}
		step(7);
		for(byte i = 0; i < 2; i++) {
			nodeA.y -= 10;
			pause();
		}
		step(8);
	}

}
