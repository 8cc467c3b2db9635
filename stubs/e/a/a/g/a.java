// Stand-in for RxJava's observer (obfuscated build): d is onNext.
package e.a.a.g;

public interface a<T> {
    void d(T data);

    void onComplete();

    void onError(Throwable e);
}
