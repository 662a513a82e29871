/*
 * Read-only, random-access List base whose queries, comparisons and iteration are all built on
 * size() and get(int). Mutating methods throw UnsupportedOperationException. Sub-lists are SubList
 * views over this list, and iterators are ListIteratorView objects positioned over it.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.mozilla.gecko.util.ObjectUtils;

public abstract class FriendsSectionItem extends PersonalRecord2 implements List, RandomAccess {
	
	/**
	 * Every empty instance's listIterator returns this one shared object, so empty lists allocate
	 * no iterator.
	 */
	public static final ListIteratorView emptyIterator = new ListIteratorView(EmptyList.INSTANCE, 0);
	
	@Override
	public final ListIterator listIterator() {
		return this.listIterator(0);
	}
	
	@Override
	@Deprecated
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	@Deprecated
	public final boolean addAll(int index, Collection elements) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public final boolean contains(Object element) {
		return this.indexOf(element) >= 0;
	}
	
	/**
	 * Copies the elements into target starting at offset and returns the next free slot. With size
	 * 3 and offset 2 it fills slots 2 to 4 and returns 5. The target array must have room for
	 * them.
	 */
	@Override
	public int copyInto(int offset, Object[] target) {
		int len = this.size();
		
		for (int i = 0; i < len; ++i) {
			target[offset + i] = this.get(i);
		}
		
		return offset + len;
	}
	
	/**
	 * Lists of different size are rejected before any element is compared. A RandomAccess list is
	 * then compared by index. Any other list is walked with both iterators, and the other list
	 * must also be exhausted at the end.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else {
			if (other instanceof List) {
				List list = (List) other;
				int size = this.size();
				if (size == list.size()) {
					if (list instanceof RandomAccess) {
						for (int i = 0; i < size; ++i) {
							if (!ObjectUtils.areEqual(this.get(i), list.get(i))) {
								return false;
							}
						}
						
						return true;
					}
					
					Iterator ownIterator = this.iterator();
					Iterator otherIterator = list.iterator();
					
					while (ownIterator.hasNext()) {
						if (!otherIterator.hasNext() || !ObjectUtils.areEqual(ownIterator.next(), otherIterator.next())) {
							return false;
						}
					}
					
					if (!otherIterator.hasNext()) {
						return true;
					}
				}
			}
			
			return false;
		}
	}
	
	@Override
	public final ListIteratorView defaultListIterator() {
		return this.listIterator(0);
	}
	
	@Override
	public final int hashCode() {
		int size = this.size();
		int hash = 1;
		
		for (int i = 0; i < size; ++i) {
			// Follows the List hash formula, so lists that are equal hash alike. For element
			// hashes 2 then 5: (1*31+2)*31+5 = 1028.
			hash = hash * 31 + this.get(i).hashCode();
		}
		
		return hash;
	}
	
	@Override
	public final int indexOf(Object element) {
		// Null is never found, so contains(null) returns false.
		if (element == null) return -1;
		int len = this.size();
		
		for (int i = 0; i < len; ++i) {
			if (element.equals(this.get(i))) {
				return i;
			}
		}
		
		return -1;
	}
	
	@Override
	public final Iterator iterator() {
		return this.listIterator(0);
	}
	
	/**
	 * Start and end must fall within 0 to size with start <= end. The full range returns this list
	 * and an empty range returns the shared EmptyList. Any other range gives a SubList of start
	 * and length, so subList(1, 4) on five elements gives SubList(this, 1, 3).
	 */
	@Override
	public FriendsSectionItem subList(int startIndex, int endIndex) {
		Preconditions.checkPositionIndexes(startIndex, endIndex, this.size());
		int len = endIndex - startIndex;
		if (len == this.size()) {
			return this;
		} else if (len == 0) {
			return EmptyList.INSTANCE;
		} else {
			return new SubList(this, startIndex, len);
		}
	}
	
	@Override
	public final int lastIndexOf(Object element) {
		if (element == null) return -1;
		
		for (int i = this.size() - 1; i >= 0; --i) {
			if (element.equals(this.get(i))) {
				return i;
			}
		}
		
		return -1;
	}
	
	@Override
	public final ListIteratorView listIterator(int index) {
		int size = this.size();
		// Index may equal size, which places the iterator after the last element.
		if (index >= 0 && index <= size) {
			return this.isEmpty() ? emptyIterator : new ListIteratorView(this, index);
		} else {
			throw new IndexOutOfBoundsException(Preconditions.badElementIndex(index, size, "index"));
		}
	}
	
	@Override
	@Deprecated
	public final Object remove(int index) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	@Deprecated
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException();
	}
}
