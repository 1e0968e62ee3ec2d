/*
 * Keeps a doubly linked chain with head, tail and a size count, plus one cursor that getHead,
 * next, nextNode and remove all move. A walk starts with reset() or getHead() and calls next()
 * until it returns null; addLast never touches the cursor.
 */
package dm7.jdbc.util;

/**
 * Untyped doubly linked list with a cursor. After reset() the cursor stands before the head.
 */
public class List
{
	public static class Node
	{
		public Object data;
		public Node next;
		public Node previous;

		Node(Object data)
		{
			this.data = data;
		}
	}

	private Node head;
	private Node tail;
	private Node cursor;
	private int size;

	public void addLast(Object data)
	{
		Node node = new Node(data);
		if (tail == null)
			head = node;
		else
		{
			tail.next = node;
			node.previous = tail;
		}
		tail = node;
		size++;
	}

	public int size()
	{
		return size;
	}

	public void reset()
	{
		cursor = null;
	}

	public Object getHead()
	{
		cursor = head;
		return head == null ? null : head.data;
	}

	public Object getTail()
	{
		return tail == null ? null : tail.data;
	}

	public Node getTailNode()
	{
		return tail;
	}

	public boolean hasNextObject()
	{
		// A null cursor means the walk has not begun, so a next object exists exactly when the
		// list has a head.
		return cursor == null ? head != null : cursor.next != null;
	}

	public Node next()
	{
		// Stepping past the tail leaves the cursor null again, so a further call starts over at
		// the head.
		cursor = cursor == null ? head : cursor.next;
		return cursor;
	}

	public Object nextNode()
	{
		Node node = next();
		return node == null ? null : node.data;
	}

	public boolean isEnd()
	{
		return cursor != null && cursor == tail;
	}

	/**
	 * Unlinks the node at the cursor; the cursor moves to the following node, whose data is returned.
	 */
	public Object remove()
	{
		if (cursor == null)
			return null;
		Node node = cursor;
		if (node.previous == null)
			head = node.next;
		else
			node.previous.next = node.next;
		if (node.next == null)
			tail = node.previous;
		else
			node.next.previous = node.previous;
		size--;
		// The unlinked node keeps its own links, so next still names the follower here.
		cursor = node.next;
		return cursor == null ? null : cursor.data;
	}

	public void removeAll()
	{
		head = null;
		tail = null;
		cursor = null;
		size = 0;
	}
}
