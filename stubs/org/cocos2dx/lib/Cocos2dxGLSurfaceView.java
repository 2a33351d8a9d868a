/* Stand-in for the cocos2d-x engine's GL view: no renderer runs here, so a queued event runs at once. */
package org.cocos2dx.lib;

public class Cocos2dxGLSurfaceView {
	private static Cocos2dxGLSurfaceView instance = new Cocos2dxGLSurfaceView();

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	/**
	 * Runs the event on the calling thread, whereas the engine's view hands it to its GL render
	 * thread.
	 */
	public void queueEvent(Runnable event) {
		event.run();
	}
}
