package unnamed;

/**
 * One step over a block; the implementations work on a shared CipherState.
 */
interface BlockTransform {
	/**
	 * Since implementations share one CipherState, calls that share it must not run at the same
	 * time.
	 */
	void process(byte[] input, byte[] output);
}
