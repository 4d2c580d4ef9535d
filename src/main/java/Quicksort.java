/**
 * Sorts the nodes in place by ascending n with recursive quicksort around the middle element's
 * value, animating the scans and swaps. left, right and center are fields so that move can print
 * them, which means each recursive call overwrites them, while the caller's own bounds survive in
 * the parameters.
 */
class Quicksort extends Sort {
	private Node tmp = new Node(0,0,0);
	private int center = 0;
	private int left, right;

	void run(Node[] node) {
		fd.window.cp.mb.println("Quicksort begins to sort.");
		sort(node,0,node.length-1);
		step(22);
		node[node.length-1].decided = true;
		pause();
		fd.window.cp.mb.println("Quicksort has finished.");
		end();
	}

	private void sort(Node[] node,int _left,int _right) {
		int i = 0,j = 0;
		left = _left;
		right = _right;

		step(0);
		step(1);
		step(2);
		i = left;
		print(i,j,tmp.n,center,left,right);
		step(4);
		j = right;
		print(i,j,tmp.n,center,left,right);
		step(5);
		// For left 0 and right 6 this is 3; integer division rounds down for an odd sum.
		center = (left + right)/2;
		print(i,j,tmp.n,center,left,right);
		step(6);
		// The pivot value is copied because the pivot node itself may be swapped during the scans.
		int center_value = node[center].n;
		node[center].base = true;
		pause();

		do{
			step(7);
			node[i].selected = true;
			pause();
			while(node[i].n < center_value){
				step(8);
				if(i > 0) node[i-1].selected = false;
				node[i].selected = true;
				pause();
				i++;
				print(i,j,tmp.n,center,left,right);
				step(9);
			}
			step(8);
			if(i > 0) node[i-1].selected = false;

			if(node[i].n != center_value) node[i].selected = true;
			node[j].selected = true;
			pause();
			while(node[j].n > center_value){
				step(10);
				if(j < right) node[j+1].selected = false;
				node[j].selected = true;
				pause();
				j--;
				print(i,j,tmp.n,center,left,right);
				step(11);
			}
			step(10);
			if(j < right) node[j+1].selected = false;

			if(node[j].n != center_value) node[j].selected = true;
			step(12);
			if(i <= j){
				if(i == center) center = j;
				else if(j == center) center = i;
				tmp = node[i];
				move(node[i],node[j],i,j);
				node[i] = node[j];
				node[j] = tmp;
				node[i].selected = node[j].selected = false;
				i++;
				print(i,j,tmp.n,center,left,right);
				step(16);
				j--;
				print(i,j,tmp.n,center,left,right);
				step(17);
			}
			step(18);
			step(19);
		}while(i < j);
		node[center].base = false;
		step(20);
		if(_left < j)
			sort(node,_left,j);
		// the recursive call overwrites the fields, so use the parameters from here on
		for(int h = _left;h < i;h++) {
			node[h].decided = true;
		}
		pause();
		step(21);
		if(i < _right)
			sort(node,i,_right);
	}


	private void move(Node nodeA,Node nodeB,int i,int j){
		// When i equals j, the node is not animated, but the same steps still run.
		if(nodeA == nodeB){
			step(13);
			step(14);
			step(15);
			return;
		}
		for(byte k = 0;k < 2;k++){
			nodeA.y += 10;
			// nodeB drops lower than nodeA so that the two boxes pass at different heights.
			nodeB.y += 20;
			pause();
		}
		print(i,j,tmp.n,center,left,right);
		step(13);
		// Each slot apart takes two 13 px steps (26 px), so j-i = 3 gives six steps.
		for(byte k = 0;k < 2*(j-i);k++){
			nodeA.x += 13;
			nodeB.x -= 13;
			pause();
		}
		step(14);
		for(byte k = 0;k < 2;k++){
			nodeA.y -= 10;
			nodeB.y -= 20;
			pause();
		}
		step(15);
	}

}
