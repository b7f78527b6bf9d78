/*
 * Tests one external mail account page: how the server port is filled from the server type, which
 * fields verification requires and checks, and when a page counts as empty. Pages that need
 * verifying are created inside an LDExternalMail with LDExternalMailTest.newPage and then filled
 * by the local page helper.
 */
package so.externalmail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import so.kernel.core.KSubDocument;
import so.kernel.core.KernelEventConstants;

class DExternalAccountTest
{
	@Test
	void defaultsAnEmptyPortByServerType()
	{
		DExternalAccount imap = new DExternalAccount();
		// The type goes in as the Integer 1 through tryToSetContent, which fires DATA_CHANGED, and
		// the empty port must become 143.
		imap.de(CExternalMail.MSERV_TYPE).tryToSetContent(1);
		assertEquals(143, imap.de(CExternalMail.MSERV_PORT).getContent());

		DExternalAccount pop3 = new DExternalAccount();
		// Here the type is the String "0", set with tryToSetOriginalContent, which fires no event,
		// so only the explicit DATA_VERIFY below can fill the port with 110.
		pop3.de(CExternalMail.MSERV_TYPE).tryToSetOriginalContent("0");
		pop3.de(CExternalMail.MSERV_TYPE).fire(KernelEventConstants.DATA_VERIFY.getID());
		assertEquals(110, pop3.de(CExternalMail.MSERV_PORT).getContent());

		DExternalAccount filled = new DExternalAccount();
		// The port is filled first, so the later type change must leave "995" as it is.
		filled.de(CExternalMail.MSERV_PORT).tryToSetContent("995");
		filled.de(CExternalMail.MSERV_TYPE).tryToSetContent(0);
		assertEquals("995", filled.de(CExternalMail.MSERV_PORT).getContent());
	}

	/**
	 * Fills the four fields that the empty-page check shows are mandatory, so each caller only
	 * varies the email and server.
	 */
	static KSubDocument page(LDExternalMail doc, String email, String server)
	{
		KSubDocument page = LDExternalMailTest.newPage(doc);
		page.de(CExternalMail.ACC_NAM).tryToSetContent("home");
		page.de(CExternalMail.ACC_US_NAM).tryToSetContent("joe");
		page.de(CExternalMail.EMAIL).tryToSetContent(email);
		page.de(CExternalMail.MSERVER).tryToSetContent(server);
		return page;
	}

	@Test
	void verifiesMandatoryFieldsEmailAndServer()
	{
		LDExternalMail doc = new LDExternalMail();
		KSubDocument empty = LDExternalMailTest.newPage(doc);
		KSubDocument good = page(doc, "joe@example.com", "mail.example.com");
		KSubDocument badEmail = page(doc, "joe@@example", "mail.example.com");
		KSubDocument badServer = page(doc, "joe@example.com", "no such host!");
		KSubDocument address = page(doc, "joe@example.com", "192.0.2.10");
		// This single document-level verify sets the errors read below on every page; it returns
		// false because the empty page and the bad pages fail.
		assertFalse(doc.verify());

		for (String name : new String[] {CExternalMail.ACC_NAM, CExternalMail.EMAIL, CExternalMail.ACC_US_NAM, CExternalMail.MSERVER})
			assertEquals(name + " is mandatory", empty.de(name).getError());
		assertTrue(good.verify());
		// Errors are kept per field: a bad email leaves the server without an error, and a bad
		// server leaves the email without one.
		assertEquals("EMA, wrong format", badEmail.de(CExternalMail.EMAIL).getError());
		assertNull(badEmail.de(CExternalMail.MSERVER).getError());
		assertNotNull(badServer.de(CExternalMail.MSERVER).getError());
		assertNull(badServer.de(CExternalMail.EMAIL).getError());
		// An IPv4 address is accepted as the server, as well as a host name.
		assertTrue(address.verify());
	}

	@Test
	void isEmptyUntilTheAccountHasAName()
	{
		DExternalAccount page = new DExternalAccount();
		assertTrue(page.isEmpty());
		page.de(CExternalMail.ACC_NAM).tryToSetContent("home");
		assertFalse(page.isEmpty());
	}
}
