package unnamed;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends BasePresenter.BaseView> {
	private T view;
	/**
	 * Every subscription a subclass starts through addDisposable is collected here.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	protected Context context;

	public BasePresenter(Context context) {
		this.context = context;
	}

	public interface BaseView {
	}

	void addDisposable(Disposable disposable) {
		this.disposables.add(disposable);
	}

	/**
	 * Ends every subscription added so far; a screen calls this when it is destroyed.
	 */
	public void dispose() {
		this.disposables.clear();
	}

	/**
	 * Returns null until setView is called.
	 */
	public T getView() {
		return view;
	}

	public void setView(T view) {
		this.view = view;
	}
}
