/**
 * Sorts the nodes in place by ascending n with insertion sort. The node at j is lifted out and
 * marked base; each larger node to its left slides one slot right while tmp slides left; then tmp
 * drops into slot i+1. moved records whether tmp was lowered, so that it is raised only in that
 * case.
 */
class Insertionsort extends Sort {

	void run(Node[] node) {
		Node tmp = new Node(0,0,0);
		int i = 0;
		fd.window.cp.mb.println("Insertionsort begins to sort.");
		int n = node.length;
		step(0);
		step(1);
		for(byte j = 1;j < n;j++){
			boolean moved = false;
			print(i,j,tmp.n);
			step(3);
			i = j-1;
			print(i,j,tmp.n);
			step(4);
			tmp = node[j];
			print(i,j,tmp.n);
			step(5);
			tmp.base = true;
			node[i].selected = true;
			pause();
			if(tmp.n < node[i].n){
				moveD(tmp);
				moved = true;
			}
			step(6);
			// Stops at the array start (i becomes -1) or at the first node not larger than tmp.
			while(i >= 0 && tmp.n < node[i].n){
				node[i].selected = false;
				step(6);
				if(i > 0) node[i-1].selected = true;
				move(node[i],tmp);
				node[i+1] = node[i];
				node[i]   = tmp;
				i--;
				print(i,j,tmp.n);
				step(8);
				step(9);
			}
			if(moved) moveUP(tmp);
			node[i+1] = tmp;
			step(10);
			node[i+1].base = false;
			if(i >= 0) node[i].selected = false;
			step(11);
		}
		step(12);
		for(byte j = 0;j < n;j++){
			node[j].decided = true;
		}
		pause();
		fd.window.cp.mb.println("Insertionsort has finished.");
		end();
	}

	private void moveD(Node nodeB) {
		for(byte i = 0;i < 2;i++){
			nodeB.y += 10;
			pause();
		}
	}

	private void moveUP(Node nodeB) {
		for(byte i = 0;i < 2;i++){
			nodeB.y -= 10;
			pause();
		}
	}

	private void move(Node nodeA,Node nodeB) {
		for(byte i = 0;i < 2;i++){
			nodeA.x += 13;
			nodeB.x -= 13;
			pause();
		}
		step(7);
	}

}
