/*
 * Throws any Error as is and returns a RuntimeException, wrapping it only if needed. The shared
 * Throwable overrides fillInStackTrace so it captures no stack.
 */
package unnamed;

public final class ExceptionHelper {
	public static final Throwable NO_FURTHER_EXCEPTIONS = new Throwable("No further exceptions") {
		@Override
		public Throwable fillInStackTrace() {
			return this;
		}
	};

	public static RuntimeException propagate(Throwable t) {
		if (t instanceof Error) {
			throw (Error)t;
		}

		return t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t);
	}
}
