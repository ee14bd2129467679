package unnamed;

public interface Renderable extends RenderTarget {
}
