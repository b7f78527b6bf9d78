package so.externalmail.rules;

import so.kernel.core.KSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.SubDataSet;

/**
 * To use this class, add to main document with new and delete events such as:
 *
 * <pre>
 * R_SubDocumentManager rule = new R_SubDocumentManager( ds ("partner"),
 * GCSPartners.ITM_NEW_PAGE, GCSPartners.ITM_DEL_PAGE);
 * addRule (rule, GCSPartners.ITM_NEW_PAGE);
 * addRule (rule, GCSPartners.ITM_DEL_PAGE);
 * </pre>
 */
public class R_SubDocumentManager extends Rule
{

  private final SubDataSet sds;
  private final int addedEventId;
  private final int removedEventId;
  
  public R_SubDocumentManager( SubDataSet sds, int addedEventId, int removedEventId)
  {
    this.sds = sds;
    this.addedEventId = addedEventId;
    this.removedEventId = removedEventId;
  }

  /**
   * Both checks always run, so if the two ids were equal one event would add a page and then
   * delete the event source.
   */
  public void apply( KernelEvent e)
  {
    int id = e.getID ();
    
    if( id == addedEventId)
    {
      // The set creates its own new subdocument and appends it.
      sds.addDocument (sds.createSubDocument ());
    }

    if( id == removedEventId)
    {
      // For the removal event the source must be the subdocument being deleted, not the main
      // document.
      KSubDocument doc = ( KSubDocument ) e.getSource ();
      sds.deleteDocument (doc);
    }
  }
}
