// Stands in for a text-toolbar event handler.
package ag;
public interface f_2 { Object a(e_2 event, kotlin.coroutines.Continuation continuation); }
