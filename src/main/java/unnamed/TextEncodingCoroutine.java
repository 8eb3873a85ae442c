/*
 * Suspend block that turns a string into a char array and returns the result of y71.i on that
 * array with the Analytics encodingKey. d builds a new copy through create with the given
 * continuation and runs invokeSuspend at once. Kinds 0 and 1 take identical steps and differ only
 * in the kind they carry into their copies.
 */
package unnamed;

public final class TextEncodingCoroutine extends xt1 implements q60
{

	public final int kind;

	public TextEncodingCoroutine(String text, Analytics options, rp continuation, int kind)
	{
		super(2, continuation);
		this.kind = kind;
		this.text = text;
		this.options = options;
	}


	    @Override
	    public final rp create(Object obj, rp completion) {
	        int i = this.kind;
	        Analytics options = this.options;
	        String text = this.text;
	        switch (i) {
	            case 0:
	                return new TextEncodingCoroutine(text, options, completion, 0);
	            default:
	                return new TextEncodingCoroutine(text, options, completion, 1);
	        }
	    }

	    @Override
	    public final Object invokeSuspend(Object obj) {
	        int i = this.kind;
	        Analytics options = this.options;
	        String text = this.text;
	        switch (i) {
	            case 0:
	                // The body contains no suspension point, so the result comes back on the first
	                // invokeSuspend call.
	                ag0.L(obj);
	                // A null text fails here with a NullPointerException.
	                char[] buffer = text.toCharArray();
	                buffer.getClass();
	                return y71.i(buffer, options.encodingKey);
	            default:
	                ag0.L(obj);
	                char[] buffer2 = text.toCharArray();
	                buffer2.getClass();
	                return y71.i(buffer2, options.encodingKey);
	        }
	    }

	@Override
	    public final Object d(Object obj, Object obj2) {
	        int i = this.kind;
	        l32 unit = l32.a;
	        yq coroutineScope = (yq) obj;
	        rp continuation = (rp) obj2;
	        switch (i) {
	            case 0:
	                // Each call runs on a new instance that keeps the captured text and options
	                // but uses the continuation passed in here.
	                return ((TextEncodingCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
	            default:
	                return ((TextEncodingCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
	        }
	    }

	public final String text;

	public final Analytics options;

}
