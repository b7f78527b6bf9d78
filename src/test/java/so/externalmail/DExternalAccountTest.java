package so.externalmail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import so.kernel.core.KernelEventConstants;

class DExternalAccountTest
{
	@Test
	void defaultsAnEmptyPortByServerType()
	{
		DExternalAccount imap = new DExternalAccount();
		imap.de(CExternalMail.MSERV_TYPE).tryToSetContent(1);
		assertEquals(143, imap.de(CExternalMail.MSERV_PORT).getContent());

		DExternalAccount pop3 = new DExternalAccount();
		pop3.de(CExternalMail.MSERV_TYPE).tryToSetOriginalContent("0");
		pop3.de(CExternalMail.MSERV_TYPE).fire(KernelEventConstants.DATA_VERIFY.getID());
		assertEquals(110, pop3.de(CExternalMail.MSERV_PORT).getContent());

		DExternalAccount filled = new DExternalAccount();
		filled.de(CExternalMail.MSERV_PORT).tryToSetContent("995");
		filled.de(CExternalMail.MSERV_TYPE).tryToSetContent(0);
		assertEquals("995", filled.de(CExternalMail.MSERV_PORT).getContent());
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
