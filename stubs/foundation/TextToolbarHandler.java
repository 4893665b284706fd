// Stands in for a text-toolbar event handler.
package foundation;

public interface TextToolbarHandler { Object show(TextToolbarEvent event, kotlin.coroutines.Continuation continuation); }
