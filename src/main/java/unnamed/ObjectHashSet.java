package unnamed;

/**
 * A HashSet for object types without duplicates (backed by arrays).
 * @param <T> the value type
 */
public final class ObjectHashSet<T> {

	final float loadFactor;

	int mask;

	int size;

	int threshold;

	T[] keys;

	public ObjectHashSet() {
		this(16, 0.75f);
	}

	@SuppressWarnings("unchecked")
	public ObjectHashSet(int expectedSize, float loadFactor) {
		this.loadFactor = loadFactor;

		// Capacity is a power of two, so c - 1 works as a mask. For example, 16 and 0.75 give mask
		// 15 and threshold 12.
		int c = TableSize.tableSizeFor(expectedSize);
		mask = c - 1;
		threshold = (int)(c * loadFactor);

		keys = (T[])new Object[c];
	}

	/**
	 * Tries to add the value to the set and returns true if successful
	 * or false if the value is already present.
	 * @param value the value, not null
	 * @return true if successful, false if the value was already present
	 */
	public boolean add(T value) {
		final T[] a = keys;
		final int m = mask;

		// Open addressing with linear probing. value must not be null, because hashCode is called
		// on it.
		int pos = hash(value.hashCode()) & m;
		T curr = a[pos];
		if (curr != null) {
			if (curr.equals(value)) {
				return false;
			}

			for (;;) {
				pos = (pos + 1) & m;
				curr = a[pos];
				if (curr == null) {
					break;
				}
				if (curr.equals(value)) {
					return false;
				}
			}
		}

		a[pos] = value;
		// Growing at the threshold keeps empty slots in the table, so the probe loops always end.
		if (++size >= threshold) {
			rehash();
		}
		return true;
	}

	/**
	 * Removes the given value from this set.
	 * @param value the value, not null
	 * @return true if the value was removed
	 */
	public boolean remove(T value) {
		final T[] a = keys;
		final int m = mask;

		int pos = hash(value.hashCode()) & m;

		T curr = a[pos];
		if (curr == null) {
			return false;
		}

		if (curr.equals(value)) {
			return shiftKeys(pos, a, m);
		}

		for (;;) {
			pos = (pos + 1) & m;
			curr = a[pos];
			if (curr == null) {
				return false;
			}
			if (curr.equals(value)) {
				return shiftKeys(pos, a, m);
			}
		}
	}

	/**
	 * Shift the following non-null entries to release the deleted value.
	 * @param pos the position to start
	 * @param a the array
	 * @param m the mask
	 * @return true
	 */
	boolean shiftKeys(int pos, T[] a, int m) {
		// Backward-shift deletion: a later entry moves into the gap unless its home slot lies
		// cyclically between the gap and its position. This keeps probe chains unbroken without
		// tombstones.
		--size;
		for (;;) {
			int last = pos;
			pos = (pos + 1) & m;

			for (;;) {
				T curr = a[pos];
				if (curr == null) {
					a[last] = null;
					return true;
				}

				int slot = hash(curr.hashCode()) & m;

				if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
					a[last] = curr;
					break;
				}
				pos = (pos + 1) & m;
			}
		}
	}

	/**
	 * Rehashes the entries in the set.
	 */
	void rehash() {
		final T[] a = keys;
		int n = a.length;
		int newCap = n << 1;
		int m = newCap - 1;

		@SuppressWarnings("unchecked")
		T[] b = (T[])new Object[newCap];

		// size counts the live entries, so the inner scan from the end always finds one.
		for (int j = size; j-- != 0; ) {
			while (a[--n] == null) {
			}
			int pos = hash(a[n].hashCode()) & m;
			if (b[pos] != null) {
				while (b[pos = (pos + 1) & m] != null) {
				}
			}
			b[pos] = a[n];
		}
		mask = m;
		threshold = (int)(newCap * loadFactor);
		keys = b;
	}

	static int hash(int x) {
		// The multiply mixes the bits, and the xor folds the high bits down into the range the
		// mask keeps.
		int h = x * 0x9e3779b9;
		return h ^ (h >>> 16);
	}

	/**
	 * Returns the array of keys but some positions may be null.
	 * @return the array of keys but some positions may be null
	 */
	public Object[] keys() {
		// Returns the backing array itself, so changes made through it change the set.
		return keys;
	}
}
