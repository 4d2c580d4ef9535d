class Selectsort extends Sort {
	private Node tmp = new Node(0,0,0);
	private int min = 0;
	private int min_id = 0;
	private int k = 0;

	void run(Node[] node) {
		Node minimum = node[0];
		fd.window.cp.mb.println("Selectsort begins to sort.");
		// n is the last index, not the count, so the inner loop runs to k <= n.
		int n = node.length-1;
		step(0);
		step(1);
		for(byte i=0;i<n;i++){
			print(i,k,tmp.n,min,min_id);
			step(3);
			min = node[i].n;
			print(i,k,tmp.n,min,min_id);
			step(4);
			for(k=i;k<=n;k++){
				print(i,k,tmp.n,min,min_id);
				step(5);
				node[k].selected = true;
				pause();
				step(6);
				if(node[k].n < min){
					// Clears the base mark on the previous minimum.
					node[min_id].base = false;
					node[k].base = true;
					min = node[k].n;
					print(i,k,tmp.n,min,min_id);
					step(7);
					min_id = k;
					minimum = node[k];
					print(i,k,tmp.n,min,min_id);
					step(8);
				}else{
					// If node[i] is not beaten at k == i, minimum and min_id reset to i, dropping
					// the previous pass's index.
					if(k == i){ minimum = node[i]; min_id = k; }
				}
				step(9);
				node[k].selected = false;
			}
			tmp = node[i];
			move(node[i],minimum,i,min_id);
			node[i] = minimum;
			// When min_id equals i, both writes put back the same node and move returns at once.
			node[min_id] = tmp;
			node[i].base = false;
			node[i].decided = true;
			step(13);
		}
		step(14);
		node[n].decided = true;
		pause();
		fd.window.cp.mb.println("Selectsort has finished.");
		end();
	}

	private void move(Node nodeA,Node nodeB,int i,int j){
		if(nodeA == nodeB) return;
		for(byte m = 0;m < 2;m++){
			nodeA.y += 10;
			nodeB.y += 20;
			pause();
		}
		print(i,k,tmp.n,min,min_id);
		step(10);
		// 2*(min_id-i) steps of 13 px bring the nodes exactly into each other's slots.
		for(byte m = 0;m < 2*(j-i);m++){
			nodeA.x += 13;
			nodeB.x -= 13;
			pause();
		}
		step(11);
		for(byte m = 0;m < 2;m++){
			nodeA.y -= 10;
			nodeB.y -= 20;
			pause();
		}
		step(12);
	}

}
