/*
 * Runnable that destroys the host's primary resource and then its secondary one.
 */
package unnamed;

public final class DestroyTask implements Runnable {
    public final DestroyableHost host;

    public DestroyTask(DestroyableHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.primaryResource.destroy();
        this.host.secondaryResource.destroy();
    }
}
