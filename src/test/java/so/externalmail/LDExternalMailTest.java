/*
 * Tests the whole external mail settings document: the user key read at construction, account
 * pages added and removed through document events, check times after a serialization round trip,
 * and the finder that looks settings up by user name or mail server. The static helpers pages and
 * newPage are shared with DExternalAccountTest, and newPage returns the page that ACC_NEW_PAGE
 * appended.
 */
package so.externalmail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import so.kernel.core.DataField;
import so.kernel.core.FinderInfo;
import so.kernel.core.KSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.SubDataSet;

class LDExternalMailTest
{
	/**
	 * Lists the pages of the ACC item in the order they were added.
	 */
	static List<KSubDocument> pages(DExternalMail doc)
	{
		return Collections.list(((SubDataSet) doc.ds(CExternalMail.ACC)).getAllElements());
	}

	static KSubDocument newPage(DExternalMail doc)
	{
		doc.fire(new KernelEvent(doc, CExternalMail.ACC_NEW_PAGE));
		List<KSubDocument> pages = pages(doc);
		// Relies on each new page being appended last.
		return pages.get(pages.size() - 1);
	}

	@Test
	void opensWithTheSignedInUserOrAnEditableKey()
	{
		// The user id is set before construction and cleared straight after it, so the key must be
		// read while constructing, and later tests see no signed-in user.
		System.setProperty("so.user.id", "42");
		DataField uid = new LDExternalMail().de(CExternalMail.UID);
		System.clearProperty("so.user.id");
		assertEquals("42", uid.getContent());
		assertTrue(uid.isReadOnly());

		// With no one signed in, the key stays empty and editable, while user name and full name
		// are still read-only.
		LDExternalMail doc = new LDExternalMail();
		uid = doc.de(CExternalMail.UID);
		assertEquals(null, uid.getContent());
		assertFalse(uid.isReadOnly());
		assertTrue(doc.de(CExternalMail.USR_NAME).isReadOnly());
		assertTrue(doc.de(CExternalMail.FULL_NAME).isReadOnly());
	}

	@Test
	void addsAndRemovesAccountPages()
	{
		LDExternalMail doc = new LDExternalMail();
		KSubDocument first = newPage(doc);
		KSubDocument second = newPage(doc);
		assertTrue(first instanceof DExternalAccount);
		assertEquals(List.of(first, second), pages(doc));

		// The page itself is the event source, which tells the document which page to delete.
		doc.fire(new KernelEvent(first, CExternalMail.ACC_DEL_PAGE));
		assertEquals(List.of(second), pages(doc));
	}

	@Test
	void resetsUnsetCheckTimesWhenReadBack() throws Exception
	{
		LDExternalMail doc = new LDExternalMail();
		KSubDocument set = newPage(doc);
		// Original content fires no event, so no rule changes these values before they are
		// written.
		set.de(CExternalMail.CHK_NULL).tryToSetOriginalContent(true);
		set.de(CExternalMail.CHK_TIME).tryToSetOriginalContent(15);
		KSubDocument unset = newPage(doc);
		unset.de(CExternalMail.CHK_NULL).tryToSetOriginalContent(false);
		unset.de(CExternalMail.CHK_TIME).tryToSetOriginalContent(15);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Java serialization round trip: a page whose CHK_NULL is false must come back with
		// CHK_TIME 0, while the page with true keeps 15.
		new ObjectOutputStream(bytes).writeObject(doc);
		Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

		List<KSubDocument> pages = pages((DExternalMail) read);
		assertEquals(15, pages.get(0).de(CExternalMail.CHK_TIME).getContent());
		assertEquals(0, pages.get(1).de(CExternalMail.CHK_TIME).getContent());
	}

	static LDExternalMail settings(String user, String fullName, String server)
	{
		LDExternalMail doc = new LDExternalMail();
		// These are set as original content because both fields are read-only and tryToSetContent
		// would leave them unchanged.
		doc.de(CExternalMail.USR_NAME).tryToSetOriginalContent(user);
		doc.de(CExternalMail.FULL_NAME).tryToSetOriginalContent(fullName);
		newPage(doc).de(CExternalMail.MSERVER).tryToSetContent(server);
		return doc;
	}

	@Test
	void findsSettingsByUserNameAndServer()
	{
		LDExternalMail zoe = settings("zoe", "Zoe Adams", "mail.example.com");
		LDExternalMail joe = settings("joe", "Joe Brown", "mail.example.com");
		LDExternalMail ann = settings("ann", "Ann Clark", "imap.example.org");
		List<LDExternalMail> all = List.of(zoe, joe, ann);
		FinderInfo finder = joe.getFinderInfo();

		assertEquals(List.of("User name", "Full name"), finder.getColumns());
		// The server match ignores case and looks into the account pages; rows are sorted by user
		// name, so the second document's row comes before the first one's.
		assertEquals(List.of(List.of("joe", "Joe Brown"), List.of("zoe", "Zoe Adams")),
			finder.find(all, Map.of(CExternalMail.MSERVER, "MAIL.Example.COM")));
		assertEquals(List.of(List.of("ann", "Ann Clark")), finder.find(all, Map.of(CExternalMail.USR_NAME, "ann")));
		// When nothing matches, the result is an empty list rather than null.
		assertEquals(List.of(), finder.find(all, Map.of(CExternalMail.MSERVER, "pop.example.net")));
	}
}
