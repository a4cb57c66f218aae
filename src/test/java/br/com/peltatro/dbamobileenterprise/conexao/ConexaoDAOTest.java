/*
 * Walks one connection through the DAO's insert, list, standby insert, update and delete, using
 * the Robolectric application context. The standby is tied to the primary's generated id and is
 * listed apart from the primaries, and deleting the primary empties both lists.
 */
package br.com.peltatro.dbamobileenterprise.conexao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConexaoDAOTest {

    @Test
    public void storesListsUpdatesAndDeletesAConnectionWithItsStandby() {
        ConexaoDAO dao = new ConexaoDAO(RuntimeEnvironment.getApplication());
        Conexao primaria = Conexao.getExampleConexao();
        // With savePassword off, the stored record comes back with an empty password.
        primaria.setSavePassword(false);
        dao.insere(primaria);

        List<Conexao> lista = dao.getLista();
        assertEquals(1, lista.size());
        Conexao salva = lista.get(0);
        assertEquals("EXAMPLE@localhost:1521/ORCL", salva.toString());
        // saved without its password
        assertEquals("", salva.getPassword());

        Conexao standby = Conexao.getExampleConexaoDataGuard();
        standby.setPrimaryConnection(salva.getId());
        dao.insereStandby(standby);
        // Standbys stay out of getLista, so the count is still one.
        assertEquals(1, dao.getLista().size());
        List<Conexao> standbys = dao.getListaStandBy(salva.getId());
        assertEquals("ORCLSTBY", standbys.get(0).getNomeBanco());
        assertTrue(standbys.get(0).isSavePassword());

        salva.setAlias("Renamed");
        salva.setConnectionType(" as sysdba");
        dao.alterar(salva);
        assertEquals(" as sysdba", dao.getLista().get(0).getConnectionType());
        assertEquals("Renamed", dao.getLista().get(0).getAlias());

        dao.excluir(salva);
        assertEquals(0, dao.getLista().size());
        // Deleting the primary also removes the standby listed under its id.
        assertEquals(0, dao.getListaStandBy(salva.getId()).size());
    }
}
